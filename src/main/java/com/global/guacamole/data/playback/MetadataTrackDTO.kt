package com.global.guacamole.data.playback

import com.google.gson.annotations.SerializedName

/**
 * A track of the live stream's metadata: the track playing now (HAPPENING) or one that is
 * coming up (COMMITTED). The id looks the track's details up.
 */
data class MetadataTrackDTO(
    @SerializedName("id") val id: String = "",
    @SerializedName("status") val status: MetadataTrackStatus? = null
) {
    enum class MetadataTrackStatus {
        HAPPENING,
        COMMITTED
    }
}
