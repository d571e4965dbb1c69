/*
 * Gson model of one topic; absent fields keep empty-string defaults.
 */
package com.global.topic_selector.platform

import com.google.gson.annotations.SerializedName

data class TopicDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
)
