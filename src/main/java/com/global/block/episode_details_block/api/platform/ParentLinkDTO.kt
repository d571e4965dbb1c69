package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

/**
 * onClick has no default, so Gson gets no no-arg constructor and skips label's default.
 */
class ParentLinkDTO(
    @SerializedName("label") val label: String = "",
    @SerializedName("on_click") val onClick: Action
)
