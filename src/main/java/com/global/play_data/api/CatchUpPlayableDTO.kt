package com.global.play_data.api

import com.global.guacamole.data.services.PlaybackDTO
import com.global.guacamole.data.share_url.ShareDTO
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Extends the sealed PlayableDTO so the deserializer can return it as one of its results. When
 * this class is built in Kotlin without them, startDate and endDate default to the current time
 * and show defaults to an empty CatchUpPlayableShowDTO.
 */
data class CatchUpPlayableDTO(
    @Deprecated("href is deprecated")
    @SerializedName("href")
    val href: String,
    @SerializedName("brand_id")
    val brandId: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("show_id")
    val showId: String,
    @SerializedName("show_title")
    val showTitle: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_with_background_url")
    val imageWithBackgroundUrl: String,
    @SerializedName("station_id")
    val stationId: Int,
    @SerializedName("station_name")
    val stationName: String,
    @SerializedName("theme_key")
    val themeKey: String,
    @SerializedName("start_date")
    val startDate: Date = Date(),
    @SerializedName("end_date")
    val endDate: Date = Date(),
    @SerializedName("offset_ms")
    val offsetMs: Long,
    @SerializedName("universal_link")
    val universalLink: String,
    @SerializedName("share")
    val share: ShareDTO,
    @SerializedName("is_playback_supported_expression")
    val isPlaybackSupportedExpression: String,
    @SerializedName("show")
    val show: CatchUpPlayableShowDTO = CatchUpPlayableShowDTO(),
    @SerializedName("playback")
    val playback: List<PlaybackDTO>
) : PlayableDTO()
