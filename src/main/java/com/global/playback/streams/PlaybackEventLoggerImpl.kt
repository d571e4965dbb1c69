/*
 * Reports playback to analytics along two paths. Live stations arrive as ready-made
 * LiveStreamEvents that carry their own subplatform and extra info. Every other stream arrives as
 * a raw status, which is split first by state and then by stream type, with its model cast to the
 * class that type carries. The latest tap info in the shared BehaviorSubject is read at log time,
 * and it may be null if nothing has been emitted yet.
 */
package com.global.playback.streams

import com.global.car.api.common.CarConnectionState
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.domain.PlaybackEventLogger
import com.global.playback.api.domain.streams.LiveStreamEvent
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Turns the stream updates PlaybackStreamManagerImpl passes on into analytics calls; only PLAYING,
 * PAUSED and STOPPED produce a call. The subplatform is the car connection state when the event is
 * logged.
 */
internal class PlaybackEventLoggerImpl(
    private val analytics: PlaybackAnalytics,
    private val carConnectionState: CarConnectionState,
    private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>,
) : PlaybackEventLogger {

    /**
     * Everything reported comes from the event, including its subplatform, so the car connection
     * state is not read here; gigyaToken reaches only the stop call.
     */
    override fun logLiveStreamUpdateEvent(event: LiveStreamEvent, gigyaToken: String) {
        when (event.state) {
            // Extra info is passed only when something was tapped, otherwise null.
            State.PLAYING -> analytics.liveTrackStarted(
                event.brand, event.stationUniversalId, event.isPremium, event.hdEnabled, event.stationId,
                event.castLink, event.extraInfo.takeIf { it != TapExtraInfo() }, event.subplatform,
            )
            // A pause and a stop report the same stop; other states, IDLE among them, report
            // nothing.
            State.PAUSED, State.STOPPED -> analytics.liveTrackStopped(
                event.brand, event.stationUniversalId, event.isPremium, event.hdEnabled, event.subplatform, gigyaToken,
            )
            else -> {}
        }
    }

    override fun logStreamUpdateEvent(newStatus: StreamStatus, previousStatus: StreamStatus) {
        val streamIdentifier = newStatus.streamIdentifier
        // Read on each call, so a start and its stop can report different subplatforms if a car
        // connects in between.
        val subplatform = carConnectionState.state
        // The screen identifier wins; the latest tap info's primary referrer is the fallback.
        val referrer = newStatus.screenIdentifier ?: tapExtraInfoSubject.value?.primaryReferrer
        // Goes to the podcast start and stop calls and to the playlist start call; the catch-up
        // calls do not take it.
        val recommendationId = newStatus.referrerParameters.recommendationId
        when (newStatus.state) {
            State.PLAYING -> when (streamIdentifier.streamType) {
                // A CATCH_UP type must carry a CatchUpStreamModel; any other model makes the cast
                // throw ClassCastException.
                StreamType.CATCH_UP -> analytics.catchUpStarted(
                    GenericStreamIdentifier.getModel(streamIdentifier) as CatchUpStreamModel, newStatus.origin,
                    subplatform, referrer, tapExtraInfoSubject.value, newStatus.isPremium,
                )
                // Of the start calls, only the podcast one gets the play-next flag and the
                // previous id.
                StreamType.PODCAST -> analytics.podcastStarted(
                    GenericStreamIdentifier.getModel(streamIdentifier) as PodcastStreamModel, newStatus.playbackTrigger,
                    subplatform, newStatus.playbackMode, referrer, tapExtraInfoSubject.value, recommendationId,
                    newStatus.playNext, newStatus.previousId, newStatus.isPremium,
                )
                // The playlist start call passes no tap info and no premium flag.
                StreamType.PLAYLIST -> analytics.playlistStarted(
                    PlaylistStreamIdentifier.getModel(streamIdentifier), referrer, recommendationId, subplatform,
                )
                else -> {}
            }
            State.PAUSED, State.STOPPED -> when (streamIdentifier.streamType) {
                // Catch-up and playlist stops pass the screen identifier alone, without the tap-info
                // fallback the podcast stop uses.
                StreamType.CATCH_UP -> analytics.catchUpStopped(
                    GenericStreamIdentifier.getModel(streamIdentifier) as CatchUpStreamModel, subplatform,
                    newStatus.screenIdentifier, newStatus.isPremium,
                )
                StreamType.PLAYLIST -> analytics.playlistStopped(
                    PlaylistStreamIdentifier.getModel(streamIdentifier), newStatus.screenIdentifier, subplatform,
                )
                // Unlike the podcast start, the stop passes no tap info of its own, only the
                // referrer that may have come from it.
                StreamType.PODCAST -> analytics.podcastStopped(
                    GenericStreamIdentifier.getModel(streamIdentifier) as PodcastStreamModel, newStatus.playbackTrigger,
                    subplatform, newStatus.playbackMode, referrer, recommendationId, newStatus.isPremium,
                )
                else -> {}
            }
            else -> {}
        }
    }
}
