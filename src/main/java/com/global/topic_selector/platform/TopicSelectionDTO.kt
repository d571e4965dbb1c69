/*
 * Gson model of a selection response: all available topics plus the selected and default string
 * lists. Absent lists stay empty.
 */
package com.global.topic_selector.platform

import com.google.gson.annotations.SerializedName

data class TopicSelectionDTO(
    @SerializedName("all")
    val all: List<TopicDTO> = emptyList(),
    @SerializedName("selected")
    val selected: List<String> = emptyList(),
    @SerializedName("default")
    val default: List<String> = emptyList(),
)
