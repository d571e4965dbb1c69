package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The stations endpoint's answer: the brand hub entry of each requested station and the now-playing socket URL. */
data class StationsDTO(
    @SerializedName("brands") val brands: List<StationBrandDTO> = emptyList(),
    @SerializedName("now_playing_url") val nowPlayingUrl: String? = null,
)

/** One station's brand as the stations endpoint describes it. */
data class StationBrandDTO(
    @SerializedName("brand_id") val brandId: Int = 0,
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("show_background_url") val showBackgroundUrl: String? = null,
    @SerializedName("screen_background_image") val screenBackgroundImage: String = "",
    @SerializedName("default_track_url") val defaultTrackUrl: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("station_id") val stationId: Int = 0,
    @SerializedName("is_subscribed_expression") val isSubscribedExpression: String? = null,
)
