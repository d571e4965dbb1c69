/*
 * Declares the My Radio analytics calls and an implementation that routes them to two sinks.
 * Screen, skip, vote, stream-error and navigation events become legacy events on the analytics
 * logger, each with a small Bundle passed through topUpWithBrand for the brand. Stream pause and
 * resume go instead to the playback analytics, together with the car connection state read at call
 * time. Private helpers share the bundle building for skips and for track-position events.
 */
package com.global.myradio

import android.os.Bundle
import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.topUpWithBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.playback.api.PlaybackAnalytics

/** My Radio screen, playbar and stream events. */
interface MyRadioAnalytics {
    fun sendClickMyRadio()

    fun sendSkipSong(brandData: BrandData, tracklist: Tracklist)

    fun skipPressed(brandData: BrandData?, trackId: Int, title: String, artist: String)

    fun backPressed(trackPosition: Int, brandData: BrandData)

    fun backToLivePressed(trackPosition: Int, brandData: BrandData)

    fun presenterLinkTapped(brandData: BrandData, contentUrl: String?)

    fun streamPaused(stationId: Int, brandData: BrandData)

    fun streamResumed(stationId: Int, brandData: BrandData)

    fun streamError(stationId: Int, brandData: BrandData)

    /** The listener liked ([up]) or disliked the track [trackId]. */
    fun votePressed(brandData: BrandData, trackId: Int, up: Boolean)

    /**
     * Screen events go to the analytics logger; playback starts and stops go to the playback
     * analytics, reported for the car or the phone as the connection state last saw it.
     */
    class Impl(
        private val analyticsLogger: AnalyticsLogger,
        private val playbackAnalytics: PlaybackAnalytics,
        private val connectionState: CarConnectionState,
    ) : MyRadioAnalytics {

        override fun sendClickMyRadio() {
            analyticsLogger.logLegacyEvent("my_radio_clicked")
        }

        /** The skip of the track playing now; nothing is sent while no track is known. */
        override fun sendSkipSong(brandData: BrandData, tracklist: Tracklist) {
            // Only title and artist are sent; unlike skipPressed, no track id goes into the
            // bundle.
            val track = tracklist.currentTrack ?: return
            logSkip(brandData, Bundle().apply {
                putString("track_title", track.title)
                putString("artist", track.artist)
            })
        }

        // The brand may be null here; logSkip then sends the bundle without the brand step.
        override fun skipPressed(brandData: BrandData?, trackId: Int, title: String, artist: String) {
            logSkip(brandData, Bundle().apply {
                putInt("track_id", trackId)
                putString("track_title", title)
                putString("artist", artist)
            })
        }

        // backPressed and backToLivePressed differ only in event name; both send the track
        // position with the brand.
        override fun backPressed(trackPosition: Int, brandData: BrandData) =
            logTrackPosition("my_radio_back_pressed", trackPosition, brandData)

        override fun backToLivePressed(trackPosition: Int, brandData: BrandData) =
            logTrackPosition("my_radio_back_to_live", trackPosition, brandData)

        // contentUrl may be null, and putString then stores a null value under the key rather than
        // leaving the key out.
        override fun presenterLinkTapped(brandData: BrandData, contentUrl: String?) {
            analyticsLogger.logLegacyEvent(
                "my_radio_presenter_link",
                Bundle().apply { putString("content_url", contentUrl) }.topUpWithBrand(brandData),
            )
        }

        // connectionState.state is read on each call, so a pause reports whether a car was
        // connected at that moment, not when playback began.
        override fun streamPaused(stationId: Int, brandData: BrandData) {
            playbackAnalytics.myRadioStopped(brandData, stationId, connectionState.state)
        }

        override fun streamResumed(stationId: Int, brandData: BrandData) {
            playbackAnalytics.myRadioStarted(brandData, stationId, connectionState.state)
        }

        // Stream errors go to the analytics logger, not to the playback analytics used for pause
        // and resume.
        override fun streamError(stationId: Int, brandData: BrandData) {
            analyticsLogger.logLegacyEvent(
                "my_radio_stream_error",
                Bundle().apply { putInt("station_id", stationId) }.topUpWithBrand(brandData),
            )
        }

        // Each direction has its own event name; for example, up=false gives my_radio_vote_down.
        override fun votePressed(brandData: BrandData, trackId: Int, up: Boolean) {
            analyticsLogger.logLegacyEvent(
                if (up) "my_radio_vote_up" else "my_radio_vote_down",
                Bundle().apply { putInt("track_id", trackId) }.topUpWithBrand(brandData),
            )
        }

        // Both skip paths share the my_radio_skip event name, so two bundle shapes arrive under
        // one event.
        private fun logSkip(brandData: BrandData?, bundle: Bundle) {
            analyticsLogger.logLegacyEvent(
                "my_radio_skip",
                brandData?.let { bundle.topUpWithBrand(it) } ?: bundle,
            )
        }

        private fun logTrackPosition(event: String, trackPosition: Int, brandData: BrandData) {
            analyticsLogger.logLegacyEvent(
                event,
                Bundle().apply { putInt("track_position", trackPosition) }.topUpWithBrand(brandData),
            )
        }
    }
}
