package com.global.guacamole.data.nowplaying

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/** One metadata message of the now-playing socket for a station. */
data class BrandHubItemMetadataDTO(
    @SerializedName("station_id") val stationId: Int,
    @SerializedName("current_show") val currentShow: Show?,
    @SerializedName("now_playing") val nowPlaying: Track?,
    @SerializedName("previously_played") val previouslyPlayed: List<Track>?,
    @SerializedName("up_next") val upNext: List<Track>?,
    @SerializedName("go_live") val goLive: GoLiveDTO?,
) {
    /** The station's live video, if it has one. */
    data class GoLiveDTO(
        @SerializedName("status") val status: LiveVideoStatusEnum?,
        @SerializedName("link") val link: Link?,
        @SerializedName("title") val title: String?,
        @SerializedName("thumbnail_image") val thumbnailImage: String?,
    )
}
