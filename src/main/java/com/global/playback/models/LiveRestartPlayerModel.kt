/*
 * Plays a restarted show through an attached IStreamPlayer. It loads the track from the URL model
 * and falls back to the brand's live stream when loading fails or playback stops. attach must come
 * first: it stores the player and listens to media-session status changes to send paired started
 * and stopped analytics, tracked through restartStarted and lastStatus. play and prepare each
 * fetch the initial track, watch for the stopped playback state and install the error listener
 * that switches to live. Only play also replays the track when it changes. detach reports any open
 * restart, drops the player and disposes the subscriptions.
 */
package com.global.playback.models

import com.global.car.api.common.CarConnectionState
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.playback.PlaybackState
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.IStreamPlayerModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

@ExcludeFromCoverageReport
class LiveRestartPlayerModel(
    private val streamUrlModel: ILiveRestartStreamUrlModel,
    private val multiplexer: IStreamMultiplexer,
    private val audioPlayerConnection: AudioPlayerConnectionMedia3,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider,
    private val carConnectionState: CarConnectionState,
    private val analytics: PlaybackAnalytics
) : IStreamPlayerModel {

    /**
     * Watches later track changes during play; it is replaced on each play call and disposed in
     * detach.
     */
    private var trackDisposable: Disposable? = null
    /**
     * Set by play or prepare to log and fall back to live for the current brand; it is null before
     * that and after detach, so errors arriving then do nothing.
     */
    private var errorListener: ((String, Throwable) -> Unit)? = null
    /**
     * Holds the status listener and the initial-track loads; clear in detach disposes them but
     * keeps the composite usable for the next attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as the EMPTY player, which detach restores, so player calls before attach and after
     * detach go to EMPTY rather than to a previously attached player.
     */
    private var streamPlayer: IStreamPlayer = IStreamPlayer.EMPTY

    /**
     * True once a started event was sent and no stopped event has followed, which keeps the two
     * analytics events paired.
     */
    private var restartStarted: Boolean = false
    /**
     * Most recent live-restart status, kept so detach can close an open restart with the matching
     * show and brand.
     */
    private var lastStatus: StreamStatus? = null

    companion object {
        private val logger = Logger.create(
            LiveRestartPlayerModel::class.java
        )
    }

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
        // onErrorComplete ends this listener quietly if the status stream fails, instead of
        // passing the error to subscribe.
        disposables.add(mediaSessionConnection.onStreamStatusChanged()
            .filter { it.streamIdentifier is LiveRestartStreamIdentifier }
            .onErrorComplete()
            .subscribe { streamStatus ->
                lastStatus = streamStatus

                // The cast holds because the filter above passes only live-restart identifiers.
                val identifier = streamStatus.streamIdentifier as LiveRestartStreamIdentifier
                when (streamStatus.state) {
                    // Repeated PLAYING statuses send one started event: the sequence PLAYING,
                    // PLAYING, PAUSED sends started once and then stopped once.
                    StreamStatus.State.PLAYING -> if (!restartStarted) {
                        restartStarted = true
                        analytics.liveRestartStarted(
                            showId = identifier.restartedShow.universalId,
                            brandId = identifier.brand.id,
                            subplatform = carConnectionState.state,
                            isPremium = streamStatus.isPremium
                        )
                    }

                    // Reports stopped only if started was sent, then resets so the next PLAYING
                    // counts as a new start; a second PAUSED in a row sends nothing.
                    StreamStatus.State.PAUSED -> {
                        reportRestartStopped(streamStatus)
                        restartStarted = false
                    }

                    else -> Unit
                }
            }
        )
    }

    private fun reportRestartStopped(streamStatus: StreamStatus) {
        if (!restartStarted) return

        val identifier = streamStatus.streamIdentifier as LiveRestartStreamIdentifier
        analytics.liveRestartStopped(
            showId = identifier.restartedShow.universalId,
            brandId = identifier.brand.id,
            subplatform = carConnectionState.state,
            isPremium = streamStatus.isPremium
        )
    }

    private var endedDisposable: Disposable? = null

    private fun subscribeToEndedPlaybackState(identifier: BrandStreamIdentifier) {
        // Disposing the previous watcher leaves only one, however often play or prepare is called.
        endedDisposable?.dispose()

        endedDisposable = mediaSessionConnection.playbackState
            .filter { it == PlaybackState.STOPPED }
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .subscribe {
                // Once playback reaches STOPPED, switches to the live stream of the brand given to
                // play or prepare.
                multiplexer.playLive(identifier.brand)
            }
    }

    override fun complete(currentTimeMs: Int) {
        //no-op
    }

    override fun detach() {
        // Closes a restart left open when the model is detached during playback.
        lastStatus?.let {
            reportRestartStopped(it)
            restartStarted = false
        }
        lastStatus = null

        streamPlayer = IStreamPlayer.EMPTY
        endedDisposable?.dispose()
        trackDisposable?.dispose()
        errorListener = null
        disposables.clear()
    }

    override fun error(e: Exception) {
        errorListener?.invoke("error received out of LiveRestartPlayerModel", e)
    }

    override fun pause() {
        streamPlayer.pause()
    }

    override fun play(identifier: StreamIdentifier, offsetMs: Long) {
        // Smart cast for the rest of the method; any other identifier type throws
        // ClassCastException here.
        identifier as LiveRestartStreamIdentifier
        trackDisposable?.dispose()
        // skip(1) drops the first emission, so the initial track comes only from the load below
        // with the requested offset; each later change replays from position 0.
        trackDisposable = streamUrlModel.subscribeLiveRestartStreamTrackChanged(identifier.restartedShow).subscribeOn(schedulerProvider.background).observeOn(schedulerProvider.main).skip(1).subscribeBy(
            onNext = {
                streamPlayer.play(it, identifier, 0)
            },
            onError = ::handleTrackError
        )
        disposables.add(
            streamUrlModel.getLiveRestartStreamTrack(identifier.restartedShow)
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .subscribeBy(onError = ::handleTrackError, onSuccess = {
                    streamPlayer.play(it, identifier, offsetMs)
                })
        )
        // The live-restart identifier is passed as a BrandStreamIdentifier, whose brand the
        // fallback plays.
        subscribeToEndedPlaybackState(identifier)

        // From now on, track errors and calls to error log the message and switch to this brand's
        // live stream.
        errorListener = { message, error ->
            logger.d("$message: $error")
            multiplexer.playLive(identifier.brand)
        }
    }

    override fun prepare(identifier: StreamIdentifier, offsetMs: Long) {
        // Same loading as play, but the player is only prepared and track changes are not watched.
        identifier as LiveRestartStreamIdentifier
        disposables.add(
            streamUrlModel.getLiveRestartStreamTrack(identifier.restartedShow)
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .subscribeBy(onError = ::handleTrackError, onSuccess = {
                    streamPlayer.prepare(it, identifier, offsetMs)
                })
        )
        subscribeToEndedPlaybackState(identifier)

        errorListener = { message, error ->
            logger.d("$message: $error")
            multiplexer.playLive(identifier.brand)
        }
    }

    override fun restart(action: LiveRestartSwitcherAction) {
        // Seeks to the start of the restarted show whatever the action.
        streamPlayer.seekTo(0)
    }

    override fun resume() {
        streamPlayer.resume()
    }

    override fun skip(fromNotification: Boolean) {
        // unused
    }

    /**
     * Track load failures are logged and trigger the fallback to live.
     */
    private fun handleTrackError(error: Throwable) {
        logger.d("Live restart track error: $error")
        // Before play or prepare has set the listener, only the log above runs.
        errorListener?.invoke("Live restart track error", error)
    }
}
