/*
 * Turns the audio player's callbacks into a stream of StreamStatus values that always replays the
 * latest status first. Each callback builds a status from the callback's state plus the
 * multiplexer's current stream info and pushes it into a BehaviorSubject. The player listener is
 * attached only when the shared observable is first subscribed, and each emitted status is also
 * handed to the AudioStreamManager. An exception posts an error message, marks the current stream
 * model with the error, then emits a stopped status.
 */
package com.sylerio.guacamole.playback.service.stream

import com.global.core.IResourceProvider
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.media_service.api.stream.AudioStreamManager
import com.sylerio.audioservice.client.legacy.ActionsPlayerListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes the stream status reported by the audio player, starting from a stopped state.
 */
@Singleton
class StreamStatusObservable @Inject constructor(
    streamMultiplexerProvider: () -> IStreamMultiplexer,
    audioPlayerProvider: () -> AudioPlayerConnection,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val audioStreamManager: AudioStreamManager
) : IStreamObservable {

    /**
     * Holds the latest status; a subscriber that arrives before any player callback receives this
     * placeholder, with no stream identifier, USER_CLICK trigger and empty referrer parameters.
     */
    private val statusSubject = BehaviorSubject.createDefault(
        StreamStatus(
            streamIdentifier = StreamIdentifier.Companion.None,
            state = StreamStatus.State.STOPPED,
            origin = null,
            screenIdentifier = null,
            referrerParameters = ReferrerParameters.empty,
            playbackTrigger = PlaybackTrigger.USER_CLICK
        )
    )
    /**
     * Each provider is called at most once, on first use: the multiplexer on the first player
     * callback, the player connection when the listener is attached.
     */
    private val streamMultiplexerLazy = lazy { streamMultiplexerProvider() }
    private val audioPlayerLazy = lazy { audioPlayerProvider() }

    /**
     * Each state callback maps to exactly one StreamStatus.State and emits a fresh snapshot built
     * by prepareStreamStatus.
     */
    private val playerListener = object : ActionsPlayerListener {
        override fun onStop() {
            statusSubject.onNext(prepareStreamStatus(StreamStatus.State.STOPPED, streamMultiplexerLazy.value))
        }

        override fun onPreloading() {
            statusSubject.onNext(prepareStreamStatus(StreamStatus.State.PRELOADING, streamMultiplexerLazy.value))
        }

        override fun onPlay() {
            statusSubject.onNext(prepareStreamStatus(StreamStatus.State.PLAYING, streamMultiplexerLazy.value))
        }

        override fun onPause() {
            statusSubject.onNext(prepareStreamStatus(StreamStatus.State.PAUSED, streamMultiplexerLazy.value))
        }

        override fun onBuffering() {
            statusSubject.onNext(prepareStreamStatus(StreamStatus.State.BUFFERING, streamMultiplexerLazy.value))
        }

        // The error message and the stream model's error call both run before onStop, so the
        // STOPPED status is emitted only after the error has been handled.
        override fun onException(ex: Exception) {
            messageBus.postMessage(ErrorMessage(resourceProvider.getString(2131952003)))
            streamMultiplexerLazy.value.getCurrentStreamModel().error(ex)
            onStop()
        }
    }

    /**
     * Each field is read through its own getStreamInfo() call; the state comes from the caller,
     * everything else from the multiplexer.
     */
    private fun prepareStreamStatus(state: StreamStatus.State, multiplexer: IStreamMultiplexer) =
        StreamStatus(
            streamIdentifier = multiplexer.getStreamInfo().streamIdentifier,
            state = state,
            origin = multiplexer.getStreamInfo().origin,
            screenIdentifier = multiplexer.getStreamInfo().screenIdentifier,
            referrerParameters = multiplexer.getStreamInfo().referrerParameters,
            playbackTrigger = multiplexer.getStreamInfo().playbackTrigger,
            playNext = multiplexer.getStreamInfo().playNext,
            previousId = multiplexer.getStreamInfo().previousId
        )

    /**
     * Built once and shared by every caller, but doOnNext and doOnSubscribe run per subscriber, so
     * with two subscribers each status reaches audioStreamManager twice and setListener runs
     * twice.
     */
    private val streamStatusLazy = lazy {
        statusSubject
            .distinctUntilChanged()
            .switchMap {
                statusSubject
            }
            .doOnNext { status ->
                audioStreamManager.onStreamStatusChanged(status)
            }
            .doOnSubscribe {
                // Until something subscribes, no listener is set and player events are not
                // observed; this is also where the player connection is first created.
                audioPlayerLazy.value.setListener(playerListener)
            }
    }

    /**
     * Returns the same Observable instance on every call.
     */
    override fun onStreamStatusChanged(): Observable<StreamStatus> {
        return streamStatusLazy.value
    }
}
