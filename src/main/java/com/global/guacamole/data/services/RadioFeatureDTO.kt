package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/**
 * The live radio stream of a station: its plain stream URL, the HD stream URL with the query
 * template that signs it, and the base URL of the track API.
 */
data class RadioFeatureDTO(
    @SerializedName("stream_url") val streamUrl: String = "",
    @SerializedName("hd_stream_url") val hdStreamUrl: String = "",
    @SerializedName("hd_stream_query_template") val hdStreamQueryTemplate: String = "",
    @SerializedName("track_api_url") val trackApiUrl: String = "",
)
