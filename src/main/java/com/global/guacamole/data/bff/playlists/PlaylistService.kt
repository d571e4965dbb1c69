package com.global.guacamole.data.bff.playlists

import com.google.gson.annotations.SerializedName

/** A playlist as the BFF sends it: the station it plays on, its logos and where its tracks are read. */
data class PlaylistService(
    @SerializedName("station") val station: Station = Station(),
    @SerializedName("logos") val logos: Logos? = null,
    @SerializedName("features") val features: Features? = null
) {
    data class Station(
        @SerializedName("name") val name: String? = null,
        @SerializedName("tag_line") val tagLine: String? = null,
        @SerializedName("brand_image") val brandImage: String? = null
    )

    data class Logos(
        @SerializedName("square") val square: String? = null
    )

    data class Features(
        @SerializedName("radio") val radio: Radio? = null
    )

    data class Radio(
        @SerializedName("track_api_url") val trackApiUrl: String? = null,
        @SerializedName("stream_url") val streamUrl: String? = null
    )
}
