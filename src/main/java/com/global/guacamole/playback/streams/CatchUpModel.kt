/*
 * Holds one catch-up episode's metadata, links and playback items, serializable both by
 * kotlinx.serialization, with dates stored as longs, and by java.io.Serializable.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.data.nowplaying.DateAsLongSerializer
import com.global.guacamole.playback.PlaybackItem
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Parameters with defaults take those values when absent from decoded input.
 */
@Serializable
data class CatchUpModel(
    val id: String,
    val showId: String,
    val title: String,
    @Serializable(with = DateAsLongSerializer::class)
    val startDate: Date,
    @Serializable(with = DateAsLongSerializer::class)
    val endDate: Date,
    val imageWithBackgroundUrl: String,
    val playUrl: String,
    val brandId: Int,
    val brandTitle: String? = null,
    val brandTheme: String = "",
    val stationId: Int = 0,
    val showTitle: String = "",
    val offsetMs: Long = 0,
    val universalLink: String = "",
    val shareUrl: String = "",
    val playback: List<PlaybackItem> = emptyList(),
    val isPremium: Boolean = false
) : java.io.Serializable {
    /**
     * Computed once at construction, e.g. start 1000 ms and end 4600 ms give 3600; negative if
     * endDate precedes startDate.
     */
    val durationMs: Long = endDate.time - startDate.time
}
