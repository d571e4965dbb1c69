package com.global.guacamole.data.nowplaying

import com.google.gson.annotations.SerializedName

/** One request on the now-playing socket: subscribe to or unsubscribe from a station's metadata. */
data class ActionDTO(
    @SerializedName("action") val action: String,
    @SerializedName("station_id") val stationId: Int,
    @SerializedName("premium") val isPremium: Boolean = false,
)
