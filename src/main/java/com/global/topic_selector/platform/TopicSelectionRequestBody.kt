/*
 * Gson body for saving topics, sent under the "selected" key.
 */
package com.global.topic_selector.platform

import com.google.gson.annotations.SerializedName

data class TopicSelectionRequestBody(
    @SerializedName("selected")
    val selected: List<String>,
)
