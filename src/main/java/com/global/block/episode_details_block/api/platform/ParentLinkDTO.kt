package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps label's default
 * when the key is absent. onClick is null when absent or of an action type this app does not know.
 */
class ParentLinkDTO(
    @SerializedName("label") val label: String = "",
    @SerializedName("on_click") val onClick: Action? = null
)
