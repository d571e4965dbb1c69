/*
 * Holds a station's stream data as parsed from JSON, as a kind of PlayableDTO.
 */
package com.global.play_data.api

import com.global.guacamole.data.services.PlaybackDTO
import com.google.gson.annotations.SerializedName

data class StationPlayableDTO(
    @SerializedName("stream_url") val streamUrl: String,
    @SerializedName("brand_id") val brandId: String,
    @SerializedName("hd_stream_query_template") val hdStreamQueryTemplate: String? = null,
    @SerializedName("playback") val playbackItems: List<PlaybackDTO>? = null
) : PlayableDTO()
