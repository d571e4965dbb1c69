/*
 * Plays podcast episodes through an attached IStreamPlayer and keeps their saved positions up to
 * date. play and prepare both go through start, which resolves the identifier to a
 * PodcastStreamModel, builds a track and combines it with the stored episode position to choose a
 * start offset. start also subscribes to media-session streams to save the position every second,
 * insert a first record, store the full duration on stop and autoplay the next episode. All
 * subscriptions share one CompositeDisposable that only detach clears. attach must run before play
 * or prepare, and error tries switching to a downloaded copy before stopping the multiplexer.
 */
package com.global.podcasts.playback.player

import android.net.Uri
import com.global.core.analytics.data.Subplatform
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isStreamException
import com.global.guacamole.storage.Preferences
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
import com.global.playback_progress.api.domain.EpisodePositionContentType
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.api.domain.ReportPlaybackProgressUseCase
import com.global.podcasts.api.domain.PodcastsAnalytics
import com.global.podcasts.api.models.PodcastPlayerModel
import com.global.podcasts.domain.GetNextPodcastStreamModelUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

internal class PodcastPlayerModelImpl(
    private val analytics: PodcastsAnalytics,
    private val streamMultiplexer: IStreamMultiplexer,
    private val episodePositions: EpisodePositionsRepository,
    private val mediaSession: MediaSessionConnectionMedia3,
    private val urlBuilder: PodcastUrlBuilder,
    private val nextStreamModelUseCase: GetNextPodcastStreamModelUseCase,
    private val streamDurationUseCase: GetStreamDurationUseCase,
    private val schedulers: SchedulerProvider,
    private val variableUrls: VariableUrlsProvider,
    private val preferences: Preferences,
    private val reportPlaybackProgress: ReportPlaybackProgressUseCase,
    private val switchWhenNotPlaying: SwitchToDownloadedEpisodeWhenNotPlayingUseCase,
    private val switchToDownloaded: SwitchToDownloadedEpisodeUseCase,
) : PodcastPlayerModel {
    /**
     * Holds every subscription from start and error; a second start adds new pipelines next to the
     * old ones, and only detach removes them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var streamPlayer: IStreamPlayer
    /**
     * Replaced on each start; the pipelines read this field when they run, so they use the most
     * recent model.
     */
    private lateinit var streamModel: PodcastStreamModel

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    // Only prepares when not asked to play; crossfades if something is already playing
    private fun play(
        track: PlayerTrack,
        streamIdentifier: StreamIdentifier,
        offsetMs: Long,
        shouldPlay: Boolean,
    ) {
        if (!shouldPlay) {
            streamPlayer.prepare(track, streamIdentifier, offsetMs)
        } else if (streamPlayer.isPlaying()) {
            streamPlayer.crossfade(track, streamIdentifier, offsetMs)
        } else {
            streamPlayer.play(track, streamIdentifier, offsetMs)
        }
    }

    private fun start(
        streamIdentifier: StreamIdentifier,
        shouldPlay: Boolean,
        currentTimeMs: Long,
    ) {
        // Throws ClassCastException unless the identifier is a GenericStreamIdentifier wrapping a
        // PodcastStreamModel.
        this.streamModel = (streamIdentifier as GenericStreamIdentifier).streamModel as PodcastStreamModel
        val model = streamModel.model
        val playbackItem = streamModel.audioPlaybackOrigin == AudioPlaybackOrigin.LOCAL

        // A Stack is built only for a non-local model with playback entries; a LOCAL model always
        // gets a single URL, even when it has playback entries.
        val playerTrack = if (model.playback.isNotEmpty() && !playbackItem) {
            urlBuilder.buildStackItems(model).map { playbackItems ->
                PlayerTrack.Stack(
                    model.title,
                    model.universalLink,
                    playbackItems
                )
            }
        } else {
            urlBuilder.buildUrl(model).map { uriPath ->
                val uri = Uri.parse(uriPath)
                // Records the parsed Uri against its raw path before the track is built.
                variableUrls.set(uri, uriPath)
                PlayerTrack.Default(
                    model.title,
                    uri.toString(),
                    model.universalLink,
                    model.isPremium
                )
            }
        }

        // take(1) keeps only the position saved when playback starts. combineLatest emits once
        // both sources have emitted, so nothing plays until a position value arrives.
        val trackAndLastPosition = Observables.combineLatest(
            episodePositions.getEpisodePositionObservable(streamModel.model.id).take(1),
            playerTrack.toObservable()
        )

        trackAndLastPosition
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe(
                { positionAndPlayerTrack ->
                    val position = positionAndPlayerTrack.first
                    val track = positionAndPlayerTrack.second
                    // A positive currentTimeMs wins over the saved position: with currentTimeMs 0
                    // and saved 90000 playback starts at 90000, with currentTimeMs 5000 it starts
                    // at 5000. Without a saved record currentTimeMs is used as given, including 0.
                    position.ifPresentOrElse(
                        { episodePosition ->
                            play(
                                track,
                                streamIdentifier,
                                if (currentTimeMs > 0) currentTimeMs else episodePosition.positionMs,
                                shouldPlay
                            )
                        },
                        { play(track, streamIdentifier, currentTimeMs, shouldPlay) }
                    )
                }, { error ->
                    CrashlyticsLogger.log("Error in PodcastPlayerModel stream: Did you try playing before attaching? ${error.message}")
                }
            ).addTo(disposables)

        // switchMap starts a one-second ticker while playing and drops it on pause. The player is
        // read on main and the write happens on background. distinctUntilChanged skips writes
        // while the position stands still. An error ends this pipeline silently.
        mediaSession.isPlayingObservable()
            .switchMap { isPlaying ->
                if (isPlaying) {
                    Observable.interval(1L, TimeUnit.SECONDS, CustomSchedulers.delay())
                } else {
                    Observable.empty()
                }
            }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map { streamPlayer.getCurrentPositionMs() }
            .distinctUntilChanged()
            .observeOn(schedulers.background)
            .flatMapCompletable { streamPosition ->
                episodePositions.updateEpisodePosition(streamModel.model.id, streamPosition)
            }
            .subscribeBy(onError = { })
            .addTo(disposables)

        // Runs when this model reaches PLAYING. It continues only if no record exists yet, so the
        // insert happens once per episode, on its first play.
        mediaSession.onStreamStatusChanged()
            .filter { it.state == StreamStatus.State.PLAYING && it.streamIdentifier.model == streamModel }
            .flatMap { episodePositions.getEpisodePositionObservable(streamModel.model.id).take(1) }
            .filter { !it.isPresent }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map {
                // Reads the position and duration on the main thread before switching to
                // background for the insert.
                streamPlayer.getCurrentPositionMs() to
                        streamDurationUseCase.invoke(streamMultiplexer.streamInfo.streamIdentifier)
            }
            .observeOn(schedulers.background)
            .flatMapCompletable { (position, duration) ->
                episodePositions.insertEpisodePosition(
                    id = streamModel.model.id,
                    type = EpisodePositionContentType.PODCAST,
                    positionMs = position,
                    durationMs = duration
                )
            }
            .subscribeBy(onError = { })
            .addTo(disposables)

        // On STOPPED the stored position is set to the stream duration, so the episode is recorded
        // as played to its end.
        mediaSession.playbackState
            .filter { it == PlaybackState.STOPPED }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map {
                streamDurationUseCase.invoke(streamMultiplexer.streamInfo.streamIdentifier)
            }
            .observeOn(schedulers.background)
            .flatMapCompletable { streamDuration ->
                episodePositions.updateEpisodePosition(streamModel.model.id, streamDuration)
            }
            .subscribeBy(onError = { })
            .addTo(disposables)

        // withLatestFrom drops playback states that arrive before the autoplay preference has
        // emitted. It proceeds only for STOPPED with autoplay on.
        mediaSession.playbackState
            .withLatestFrom(
                preferences.autoplayPodcastNextEpisode.observable,
                BiFunction<PlaybackState, Boolean, Pair<PlaybackState, Boolean>> { state, autoplay ->
                    Pair(state, autoplay)
                })
            .filter { (state, autoplay) -> autoplay && state == PlaybackState.STOPPED }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .flatMapSingle {
                // Reads streamModel when the stop happens, so the next episode follows whichever
                // model was started last.
                nextStreamModelUseCase.invoke(streamModel.data)
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .map {
                        // previousId is the episode that just finished.
                        streamMultiplexer.playPodcast(
                            it,
                            Subplatform.APP,
                                playbackTrigger = PlaybackTrigger.AUTOPLAY,
                                playNext = true,
                                previousId = streamModel.model.id,
                        )
                    }
                    .onErrorReturnItem(Unit)
            }
            .subscribe()
            .addTo(disposables)

        // Starts progress reporting for this episode id and identifier on background, observed on
        // main.
        reportPlaybackProgress
            .invoke(streamModel.data.id, streamIdentifier)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe()
            .addTo(disposables)

        // No schedulers are set here, so it runs on the threads the use case itself uses.
        switchWhenNotPlaying
            .invoke(streamModel)
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Only stream exceptions are acted on; any other exception is ignored.
     */
    private fun handleStreamError(throwable: Exception) {
        if (throwable.isStreamException()) {
            // Analytics needs episode data, so it is sent only after a start. The multiplexer is
            // stopped either way.
            if (::streamModel.isInitialized) {
                analytics.streamError(
                    showId = streamModel.data.parentId,
                    episodeId = streamModel.data.id,
                    episodeTitle = streamModel.data.title
                )
            }
            streamMultiplexer.stop()
        }
    }

    /**
     * Starts playback at offsetMs, or at the saved position when offsetMs is not positive.
     */
    override fun play(streamIdentifier: StreamIdentifier, offsetMs: Long) {
        start(streamIdentifier, true, offsetMs)
    }

    /**
     * Same path as play but loads the track without starting it.
     */
    override fun prepare(streamIdentifier: StreamIdentifier, offsetMs: Long) {
        start(streamIdentifier, false, offsetMs)
    }

    override fun pause() {
        streamPlayer.pause()
    }

    override fun resume() {
        streamPlayer.resume()
    }

    /**
     * Only logs; the player state is not changed.
     */
    override fun skip(fromNotification: Boolean) {
        log("skip")
    }

    /**
     * Only logs; the restart action is not used.
     */
    override fun restart(action: LiveRestartSwitcherAction) {
        log("restart")
    }

    /**
     * Before any start there is no episode to switch, so the error is handled at once. Otherwise
     * handleStreamError runs only when switching to the downloaded copy fails to switch.
     */
    override fun error(throwable: Exception) {
        if (!::streamModel.isInitialized) {
            handleStreamError(throwable)
        } else {
            switchToDownloaded
                .invoke(streamModel, true)
                .subscribe { isSwitched -> if (!isSwitched) handleStreamError(throwable) }
                .addTo(disposables)
        }
    }

    /**
     * currentTimeMs is not used; completion only stops audio on the multiplexer.
     */
    override fun complete(currentTimeMs: Int) {
        streamMultiplexer.stopAudio()
    }

    /**
     * clear disposes every pipeline but keeps the container usable for a later start. streamPlayer
     * and streamModel stay set.
     */
    override fun detach() {
        disposables.clear()
    }

    private companion object {
        /**
         * Prefixes the message with the interface name, for example "PodcastPlayerModel::skip".
         */
        private fun log(message: String) {
            CrashlyticsLogger.log("${PodcastPlayerModel::class.simpleName}::$message")
        }
    }
}
