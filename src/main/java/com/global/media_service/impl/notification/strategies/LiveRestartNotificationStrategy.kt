/*
 * Turns stream status changes for live-restart streams into notification metadata and action
 * lists. getMetadata builds base metadata from the restarted show and its brand. It then follows
 * that brand's live-restart tracklist, swapping in track details whenever a current track is
 * known. switchMap drops the previous tracklist subscription each time a new status arrives.
 * getActions emits a fixed seek and restart set plus either pause or play.
 */
package com.global.media_service.impl.notification.strategies

import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable

internal class LiveRestartNotificationStrategy(private val tracklistObservables: ITracklistObservableFactory) : NotificationStrategy() {

    override fun getMetadata() = mediaSessionConnectionMedia3
        .onStreamStatusChanged()
        .filter { it.streamIdentifier is LiveRestartStreamIdentifier }
        .switchMap { status ->
            val identifier = status.streamIdentifier as LiveRestartStreamIdentifier

            val broadcaster = identifier.brand
            val restartedShow = identifier.restartedShow

            // A show with a null name is titled with the broadcaster's title instead.
            val title = restartedShow.name ?: broadcaster.title
            val subtitle = joinWithBulletSeparator("Replay", broadcaster.title)
            // Duration is the show's finish time value minus its start time value, so start 1000
            // and finish 3601000 give 3600000.
            val duration = restartedShow.finish.time - restartedShow.start.time
            val stationId = broadcaster.id
            val albumArt = restartedShow.artworkWithBackgroundUrl?.let { IImageUrl(it) } ?: IImageUrl.EMPTY

            val metadata = getStreamMetadata(stationId, title, subtitle, albumArt, duration)

            // Each tracklist emission maps to track-based metadata when a current track exists and
            // to the show-based metadata otherwise; startWith emits the show-based metadata before
            // the tracklist's first value.
            tracklistObservables.getLiveRestartTracklistObservable(broadcaster).tracklist.map {
                val track = it.currentTrack

                if (track != null) {
                    // The station id stays the same, the title is the track and artist, and the image falls back to an empty one
                    getStreamMetadata(broadcaster.id, joinWithBulletSeparator(track.title, track.artist), subtitle, track.imageThumbnailUrl ?: IImageUrl.EMPTY, duration)
                } else {
                    metadata
                }
            }.startWith(Observable.just(metadata))
        }

    override fun getActions() = mediaSessionConnectionMedia3
        .onStreamStatusChanged()
        .filter { it.streamIdentifier.streamType == StreamType.LIVE_RESTART }
        .map { status ->
            val isPlaying = status.isPlaying

            // Six actions are present in every emission, then pause is appended while playing or
            // play otherwise, giving seven entries.
            listOf(Action.ACTION_PLAY_PAUSE, Action.ACTION_REWIND, Action.ACTION_SEEK_TO, Action.ACTION_RESTART, Action.ACTION_FORWARD_TO_LIVE, Action.ACTION_FAST_FORWARD) +
                    if (isPlaying) listOf(Action.ACTION_PAUSE) else listOf(Action.ACTION_PLAY)
        }

    /**
     * Every metadata value built here is marked as a non-live live-restart stream and carries the
     * show's duration.
     */
    private fun getStreamMetadata(stationId: Int, title: String, subtitle: String, imageUrl: IImageUrl, duration: Long) =
        StreamMetadata(stationId, title, subtitle, imageUrl, StreamType.LIVE_RESTART, isLive = false, duration = duration)

}
