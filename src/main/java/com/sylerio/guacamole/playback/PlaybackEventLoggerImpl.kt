/*
 * Turns playback status changes into analytics calls. Live events become live track start or stop
 * calls. Other statuses are dispatched by stream type to catch-up, podcast or playlist start or
 * stop calls. Both methods act only on PLAYING, PAUSED and STOPPED, treat PAUSED the same as
 * STOPPED, and ignore other states and stream types. Referrers come from the status's screen
 * identifier or, failing that, from the primary referrer of the latest tap extra info.
 */
package com.sylerio.guacamole.playback

import com.global.car.api.common.CarConnectionState
import com.global.corecontracts.playback.PlaybackAnalytics
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.sylerio.guacamole.playback.streams.LiveStreamEvent

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The car connection state and the subject's value are read at each call, so analytics get their
 * values at logging time; the subject's value is null until something has been emitted.
 */
internal class PlaybackEventLoggerImpl(private val analytics: PlaybackAnalytics,
                                       private val carConnectionState: CarConnectionState,
                                       private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>) : PlaybackEventLogger {

    override fun logLiveStreamUpdateEvent(status: LiveStreamEvent) {
        when (status.state) {
            State.PLAYING -> {
                // Extra info is passed only when its isSet flag is true, otherwise null.
                analytics.liveTrackStarted(status.brand,
                        status.stationUniversalId,
                        status.hdEnabled,
                        status.stationId,
                        status.extraInfo.takeIf { it.isSet },
                        status.subplatform)
            }
            // A live stop sends brand, station, HD flag and subplatform, with no station id or
            // extra info.
            State.PAUSED, State.STOPPED -> {
                analytics.liveTrackStopped(
                        status.brand,
                        status.stationUniversalId,
                        status.hdEnabled,
                        status.subplatform
                )
            }
            else -> {}
        }
    }

    override fun logStreamUpdateEvent(streamStatus: StreamStatus) {
        when (streamStatus.state) {
            State.PLAYING -> {
                val streamIdentifier = streamStatus.streamIdentifier
                val referrerParameters = streamStatus.referrerParameters
                val playbackTrigger = streamStatus.playbackTrigger
                val screenIdentifier = streamStatus.screenIdentifier

                // If screenIdentifier is null, the latest tap info's primary referrer is used;
                // with no tap info emitted yet, the referrer is null.
                val startReferrer = screenIdentifier ?: tapExtraInfoSubject.value?.primaryReferrer
                when (streamIdentifier.streamType) {
                    StreamType.CATCHUP -> {
                        // The as cast requires a CATCHUP identifier's model to be a
                        // CatchUpStreamModel; any other type throws ClassCastException.
                        val model = GenericStreamIdentifier.getModel(streamIdentifier) as CatchUpStreamModel
                        // Both the derived referrer and the whole current tap info (possibly null)
                        // are sent.
                        analytics.catchUpStarted(model, streamStatus.origin, carConnectionState.state, startReferrer, tapExtraInfoSubject.value)
                    }
                    StreamType.PODCAST -> {
                        // Same cast rule as catch-up, here requiring a PodcastStreamModel.
                        val model = GenericStreamIdentifier.getModel(streamIdentifier) as PodcastStreamModel
                        val recommendationId = referrerParameters.recommendationId
                        // Podcasts also report the trigger, recommendation id, play-next flag and
                        // previous id.
                        analytics.podcastStarted(model, playbackTrigger, carConnectionState.state, startReferrer, tapExtraInfoSubject.value,
                                recommendationId, streamStatus.playNext, streamStatus.previousId)
                    }

                    StreamType.PLAYLIST -> {
                        // Playlists take their model from PlaylistStreamIdentifier and send
                        // neither car state nor tap info.
                        analytics.playlistStarted(PlaylistStreamIdentifier.getModel(streamIdentifier), startReferrer, streamStatus.referrerParameters.recommendationId)
                    }
                    else -> {}
                }
            }

            // PAUSED is logged exactly like STOPPED.
            State.STOPPED, State.PAUSED -> {
                val streamIdentifier = streamStatus.streamIdentifier
                val referrerParameters = streamStatus.referrerParameters
                val playbackTrigger = streamStatus.playbackTrigger
                val screenIdentifier = streamStatus.screenIdentifier

                // Only the podcast branch uses this fallback referrer; catch-up and playlist stops
                // pass screenIdentifier as it is, which may be null.
                val stopReferrer = screenIdentifier ?: tapExtraInfoSubject.value?.primaryReferrer
                when (streamIdentifier.streamType) {
                    StreamType.CATCHUP -> {
                        analytics.catchUpStopped(GenericStreamIdentifier.getModel(streamIdentifier) as CatchUpStreamModel, carConnectionState.state, screenIdentifier)
                    }

                    StreamType.PLAYLIST -> {
                        analytics.playlistStopped(streamIdentifier = PlaylistStreamIdentifier.getModel(streamIdentifier),
                                referrer = screenIdentifier)
                    }

                    StreamType.PODCAST -> {
                        val model = GenericStreamIdentifier.getModel(streamIdentifier) as PodcastStreamModel
                        val recommendationId = referrerParameters.recommendationId
                        analytics.podcastStopped(model, playbackTrigger, carConnectionState.state, stopReferrer, recommendationId)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
