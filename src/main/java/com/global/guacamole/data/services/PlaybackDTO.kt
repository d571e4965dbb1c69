package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** One playable source of a stream or episode: its URL, the entitlement expression, and its flags. */
data class PlaybackDTO(
    @SerializedName("url") val url: String = "",
    @SerializedName("can_use") val canUse: String = "",
    @SerializedName("flags") val flags: List<String> = emptyList(),
)
