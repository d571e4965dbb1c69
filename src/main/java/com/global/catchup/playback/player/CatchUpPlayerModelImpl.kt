/*
 * Plays catch-up episodes through an attached stream player and keeps the saved episode position
 * in step with playback. attach must come before play, prepare, pause or resume, because those use
 * the lateinit player. Each start replaces the stream model and clears earlier subscriptions. It
 * then combines the saved position with an ad-decorated track once, to choose prepare, crossfade
 * or play. It also sets up listeners that record the position every second while playing, insert a
 * first position, write the duration on stop, report progress and switch to a downloaded copy.
 * error first tries the downloaded episode, then stops the multiplexer for stream exceptions.
 */
package com.global.catchup.playback.player

import android.net.Uri
import com.global.catchup.api.CatchUpAnalytics
import com.global.catchup.api.models.CatchUpPlayerModel
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isStreamException
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.rx3.CustomSchedulers
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.PlaybackState
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase
import com.global.playback.api.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.PlayerTrack
import com.global.playback_progress.api.domain.EpisodePosition
import com.global.playback_progress.api.domain.EpisodePositionContentType
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.api.domain.ReportPlaybackProgressUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java8.util.Optional
import java.util.concurrent.TimeUnit

class CatchUpPlayerModelImpl(
    private val analytics: CatchUpAnalytics,
    private val episodePositionsRepository: EpisodePositionsRepository,
    private val getStreamDurationUseCase: GetStreamDurationUseCase,
    private val schedulers: SchedulerProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val inAudioStreamAdsCoordinator: InAudioStreamAdsCoordinator,
    private val variableUrlsProvider: VariableUrlsProvider,
    private val reportPlaybackProgress: ReportPlaybackProgressUseCase,
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    private val switchToDownloadedEpisodeWhenNotPlaying: SwitchToDownloadedEpisodeWhenNotPlayingUseCase,
    private val switchToDownloadedEpisode: SwitchToDownloadedEpisodeUseCase
) : CatchUpPlayerModel {

    /**
     * Set only by attach. Reading it earlier throws, and inside the first start subscription that
     * failure reaches the error handler that logs the attach hint.
     */
    private lateinit var streamPlayer: IStreamPlayer

    /**
     * Set by start, so error and handleStreamError check isInitialized before reading it.
     */
    private lateinit var streamModel: CatchUpStreamModel

    /**
     * Holds the subscriptions made by the latest start and by error, so a new start or detach
     * cancels a pending downloaded-episode switch as well.
     */
    private val disposables = CompositeDisposable()

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    /**
     * currentTimeMs is ignored; completion only stops audio through the multiplexer.
     */
    override fun complete(currentTimeMs: Int) {
        streamMultiplexer.stopAudio()
    }

    override fun detach() {
        // clear keeps the container usable for the next start. Subscriptions from the latest start
        // stay alive until the next start or detach.
        disposables.clear()
    }

    override fun error(exception: Exception) {
        // No stream has been started yet
        if (!this::streamModel.isInitialized) {
            handleStreamError(exception)
            return
        }

        // The downloaded-copy switch is asked to play with the flag set to true, and the stream
        // error path runs only when it emits false.
        switchToDownloadedEpisode.invoke(streamModel, true)
            .subscribe { playedDownloaded ->
                if (playedDownloaded) return@subscribe

                // Downloaded episode could not be played
                handleStreamError(exception)
            }.addTo(disposables)
    }

    override fun pause() {
        streamPlayer.pause()
    }

    override fun play(identifier: StreamIdentifier, offsetMs: Long) {
        start(identifier, true, offsetMs)
    }

    override fun prepare(identifier: StreamIdentifier, offsetMs: Long) {
        start(identifier, false, offsetMs)
    }

    /**
     * Only logs; no restart action is taken.
     */
    override fun restart(action: LiveRestartSwitcherAction) {
        log("restart")
    }

    override fun resume() {
        streamPlayer.resume()
    }

    /**
     * Only logs; nothing is skipped.
     */
    override fun skip(fromNotification: Boolean) {
        log("skip")
    }

    /**
     * Chooses one of three player calls. With autoPlay false it always prepares, even if the
     * player is playing. With autoPlay true it crossfades when something is already playing,
     * otherwise it plays.
     */
    private fun play(track: PlayerTrack, identifier: StreamIdentifier, offsetMs: Long, autoPlay: Boolean) {
        if (!autoPlay) {
            streamPlayer.prepare(track, identifier, offsetMs)
            return
        }
        if (streamPlayer.isPlaying()) {
            streamPlayer.crossfade(track, identifier, offsetMs)
            return
        }
        streamPlayer.play(track, identifier, offsetMs)
    }

    private fun start(identifier: StreamIdentifier, autoPlay: Boolean, offsetMs: Long) {
        // The cast throws ClassCastException for any other model type. Every subscription below
        // reads this field when it emits, not when it was built. Subscriptions from an earlier
        // start are cleared first.
        streamModel = identifier.model as CatchUpStreamModel

        disposables.clear()

        // Emits an Optional saved position for this episode id, empty when none is stored.
        val episodePositionSub = episodePositionsRepository.getEpisodePositionObservable(streamModel.model.id)

        val audioPlayingLocally = streamModel.audioPlaybackOrigin == AudioPlaybackOrigin.LOCAL
        // The stacked track is used only for a non-empty playback list that is not playing
        // locally. A LOCAL origin with a non-empty list still gets a Default track built from
        // playUrl.
        val requiresStackedPlayer = streamModel.data.playback.isNotEmpty() && !audioPlayingLocally

        val playableObservable = if (requiresStackedPlayer) {
            inAudioStreamAdsCoordinator.decoratePlaybackItems(streamModel.data.playback).map {
                PlayerTrack.Stack(
                    streamModel.data.title,
                    streamModel.data.universalLink,
                    it
                )
            }
        } else {
            inAudioStreamAdsCoordinator.decorateUrl(streamModel.data.playUrl).map { url ->
                PlayerTrack.Default(
                    streamModel.data.title,
                    url,
                    streamModel.data.universalLink,
                    streamModel.data.isPremium
                )
            }
        }

        // combineLatest waits until both the position and the track have emitted. take(1) keeps
        // only that first pair, so position writes made by the listeners below never restart
        // playback.
        Observable.combineLatest(
            episodePositionSub,
            playableObservable.toObservable(),
            BiFunction { position: Optional<EpisodePosition>, track: PlayerTrack -> Pair(position, track) }
        )
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .take(1)
            .subscribe({ (timestamp, playable) ->

                if (playable is PlayerTrack.Default) {
                    // Only Default tracks are registered, keyed by the parsed Uri with the raw
                    // string as value.
                    variableUrlsProvider.set(Uri.parse(playable.uri), playable.uri)
                }

                // Resume from the saved position when there is one
                val playFromSavedPosition = { position: EpisodePosition ->
                    play(playable, identifier, if (offsetMs > 0) offsetMs else position.positionMs, autoPlay)
                }

                // A positive offset wins over the saved position. Offset 0 with 90000 saved starts
                // at 90000, and offset 5000 starts at 5000. With nothing saved, offsetMs is passed
                // as given, zero included.
                timestamp.ifPresentOrElse(playFromSavedPosition) {
                    play(playable, identifier, offsetMs, autoPlay)
                }
            }, { error ->
                CrashlyticsLogger.log("Error in CatchUpPlayerModel stream: Did you try playing before attaching? ${error.message}")
            }).addTo(disposables)

        // switchMap replaces the one-second timer with an empty stream whenever isPlaying turns
        // false, so position ticks stop while paused and restart on play.
        mediaSessionConnectionMedia3.isPlayingObservable()
            .switchMap {
                if (it) {
                    Observable.interval(1, TimeUnit.SECONDS, CustomSchedulers.delay())
                } else {
                    Observable.empty()
                }
            }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map { // get current playback position
                // Read on the main thread. distinctUntilChanged then drops repeats, so ticks of
                // 12000, 12000 and 13000 give two writes.
                streamPlayer.getCurrentPositionMs()
            }.distinctUntilChanged()
            .observeOn(schedulers.background)
            .flatMapCompletable { currentPositionMs ->
                episodePositionsRepository.updateEpisodePosition(
                    id = streamModel.model.id,
                    positionMs = currentPositionMs
                )
            }.subscribeBy(
                onError = { log(it.message) }
            ).addTo(disposables)

        // Subscribed without handlers. It lives until the next start or detach.
        reportPlaybackProgress.invoke(streamModel.data.id, identifier)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe()
            .addTo(disposables)

        // playback position listener
        mediaSessionConnectionMedia3.onStreamStatusChanged()
            .filter { it.state == StreamStatus.State.PLAYING && it.streamIdentifier.model == streamModel }
            .flatMap {
                // Reads the saved position once per PLAYING event for this model. The filter below
                // keeps only the empty case, so the first PLAYING with no entry inserts one, and
                // later events find it and are dropped.
                episodePositionsRepository.getEpisodePositionObservable(streamModel.model.id)
                    .take(1)
            }
            .filter { !it.isPresent }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map {
                // The player position and the multiplexer's current stream duration are both read
                // on the main thread before the insert moves back to background.
                Pair(
                    streamPlayer.getCurrentPositionMs(),
                    getStreamDurationUseCase.invoke(streamMultiplexer.streamInfo.streamIdentifier)
                )
            }
            .observeOn(schedulers.background)
            .flatMapCompletable { (position, duration) ->
                episodePositionsRepository.insertEpisodePosition(
                    streamModel.model.id,
                    position,
                    duration,
                    EpisodePositionContentType.CATCH_UP
                )
            }.subscribeBy(
                onError = { log(it.message) }
            ).addTo(disposables)

        // stopping stream listener
        mediaSessionConnectionMedia3.playbackState
            .filter { it == PlaybackState.STOPPED }
            .observeOn(AndroidSchedulers.mainThread())
            .map { // get duration
                // On STOPPED the duration is written as the position, so the stored position
                // equals the full stream length.
                getStreamDurationUseCase.invoke(streamMultiplexer.streamInfo.streamIdentifier)
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable { totalStreamTimeMs ->
                episodePositionsRepository.updateEpisodePosition(streamModel.model.id, totalStreamTimeMs)
            }.subscribe().addTo(disposables)

        // Subscribed for the life of this start, so it is replaced on the next start.
        switchToDownloadedEpisodeWhenNotPlaying.invoke(streamModel).subscribe().addTo(disposables)
    }

    private fun handleStreamError(exception: Exception) {
        // Non-stream exceptions are ignored. For stream exceptions analytics is sent only once a
        // model exists, and the multiplexer is stopped either way.
        if (exception.isStreamException()) {
            if (this::streamModel.isInitialized) analytics.streamError(streamModel.data)
            streamMultiplexer.stop()
        }
    }

    companion object {
        const val ZERO = 0
        /**
         * Prefixes messages with the model interface's simple name; a null message is printed as
         * the text null.
         */
        private fun log(message: String?) {
            CrashlyticsLogger.log("${CatchUpPlayerModel::class.simpleName}::$message")
        }
    }
}
