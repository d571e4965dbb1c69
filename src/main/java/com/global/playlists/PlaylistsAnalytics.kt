/*
 * Builds analytics for playlist track start and stop, packing each call's arguments into a Bundle
 * and logging it through logLegacyEvent under a fixed event name. Impl wraps an AnalyticsLogger
 * and delegates every member it does not override to it, so logLegacyEvent is the wrapped logger's
 * method.
 */
package com.global.playlists

import android.os.Bundle
import com.global.analytics.api.AnalyticsLogger

interface PlaylistsAnalytics : AnalyticsLogger {

    fun playlistTrackStarted(
        startTime: Long,
        streamType: String,
        brand: String,
        stationId: String,
        brandId: String,
        autoPlay: String
    )

    /**
     * Takes the same values as playlistTrackStarted plus streamTime, which is logged as
     * audio_played_for.
     */
    fun playlistTrackStopped(
        startTime: Long,
        streamTime: Long,
        streamType: String,
        brand: String,
        stationId: String,
        brandId: String,
        autoPlay: String
    )

    class Impl(private val analyticsLogger: AnalyticsLogger) : PlaylistsAnalytics,
        AnalyticsLogger by analyticsLogger {

        override fun playlistTrackStarted(
            startTime: Long,
            streamType: String,
            brand: String,
            stationId: String,
            brandId: String,
            autoPlay: String
        ) = Bundle()
            .apply {
                // Both events share these keys, so the stopped event differs only by its name and
                // the added audio_played_for value.
                putLong("audio_started", startTime)
                putString("stream_type", streamType)
                putString("brand", brand)
                putString("station_id", stationId)
                putString("brand_id", brandId)
                putString("autoplay", autoPlay)
            }
            .let { logLegacyEvent("mood_track_started", it) }

        override fun playlistTrackStopped(
            startTime: Long,
            streamTime: Long,
            streamType: String,
            brand: String,
            stationId: String,
            brandId: String,
            autoPlay: String
        ) = Bundle()
            .apply {
                putLong("audio_started", startTime)
                putLong("audio_played_for", streamTime)
                putString("stream_type", streamType)
                putString("brand", brand)
                putString("station_id", stationId)
                putString("brand_id", brandId)
                putString("autoplay", autoPlay)
            }
            .let { logLegacyEvent("mood_track_stopped", it) }
    }
}
