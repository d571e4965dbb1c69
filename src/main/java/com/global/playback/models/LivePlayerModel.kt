/*
 * Runs live radio playback for one brand and feeds the attached player. Play resolves the brand's
 * stream, pairs it with the station name, a cast link and the current show, then makes the player
 * play or crossfade at an offset from the show start. Play also passes the ids of upcoming tracks
 * from the metadata to the tracker. Pause and restart look up the current show and ask the
 * multiplexer to prepare or play a live-restart stream, and skip switches to a MyRadio stream.
 * Attach must come before play for results to reach a real player, and detach resets the player
 * and cancels all work.
 */
package com.global.playback.models

import android.net.Uri
import com.global.analytics.api.AnalyticsLogger
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.car.api.common.CarConnectionState
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.error.custom_exceptions.NotCompletableException
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.types.Mapper
import com.global.guacamole.utils.kotlin.extractValue
import java8.util.stream.StreamSupport
import com.global.guacamole.utils.time.TimeProxy
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.media_service.api.metadata.MetadataModel
import com.global.myradio.models.UpcomingTracksTracker
import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.Streamable
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.api.streams.PlayerTrack
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java8.util.Optional
import java8.util.stream.Collectors

class LivePlayerModel internal constructor(
    private val brandData: BrandData,
    private val liveStreamResolver: ILiveStreamResolver,
    private val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    private val variableUrlsProvider: VariableUrlsProvider,
    private val upcomingTracksTracker: UpcomingTracksTracker,
    private val metadataModel: MetadataModel,
    private val streamMultiplexer: IStreamMultiplexer,
    private val analyticsLogger: AnalyticsLogger,
    private val localizationModel: ILocalizationModel,
    private val playbackAnalytics: PlaybackAnalytics,
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val nowPlayingShow: NowPlayingShowUseCase,
    private val castSessionInteractor: CastSessionInteractorMedia3,
    private val schedulerProvider: SchedulerProvider,
    private val signInUserModel: SignInUserModel,
    private val carConnectionState: CarConnectionState
): IStreamPlayerModel {

    /**
     * Turns a stream URL string into a Uri; play uses it only for Default streamables.
     */
    private val trackUriMapper: Mapper<String, Uri> = Mapper { defaultValue -> Uri.parse(defaultValue) }
    /**
     * Starts as EMPTY and goes back to EMPTY on detach, so calls reach a no-op player until attach
     * sets a real one.
     */
    private var streamPlayer: IStreamPlayer? = IStreamPlayer.EMPTY
    /**
     * Shared by play and skip; play clears it first, so a new play also cancels a skip lookup that
     * is still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the latest pause or restart show lookup; each of those disposes the previous one
     * before replacing it.
     */
    private var liveRestartDisposable: Disposable = Disposable.empty()

    /**
     * Milliseconds elapsed since the show began: with start.time 1_000_000 and now 1_330_000 the
     * result is 330_000; a show whose start is after now gives a negative value.
     */
    private fun calculateOffsetForShow(show: Show): Long {
        return TimeProxy.currentTimeMillis() - show.start.time
    }

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    /**
     * Waits for the first value of both localization ids, zips them into a pair, then plays the
     * MyRadio stream for this brand and reports the start with the car connection state.
     */
    override fun skip(fromNotification: Boolean) {
        val brandLocalizationObservable = Single.zip(
            this.localizationModel.getCurrentLocalizationIdObservable(brandData).firstOrError(),
            this.localizationModel.getCurrentLocalizationUniversalIdObservable(this.brandData).firstOrError()
        ) { first, second -> Pair(first, second) }

        disposables.add(brandLocalizationObservable
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .subscribe {
                val localizationId = it.first
                val localizationUniversalId = it.second

                streamMultiplexer.play(
                    StreamInfo(MyRadioStreamIdentifier(brandData, localizationId, localizationUniversalId))
                )

                playbackAnalytics.myRadioStarted(brandData, localizationId, carConnectionState.state)
            })
    }

    /**
     * Clears earlier play and skip subscriptions first, so only the newest play can drive the
     * player.
     */
    override fun play(identifier: StreamIdentifier, offsetMs: Long) {
        disposables.clear()
        val brand = BrandStreamIdentifier.getBrand(identifier)

        // replay(1) with connect starts the show lookup at once and hands the latest show to the
        // later subscriber inside switchMap, even if it was emitted earlier. The connect handle
        // goes into disposables so the next play or detach stops it.
        val nowPlayingObservable = nowPlayingShow.invoke(brand).replay(1)

        val nowPlayingDisposable = nowPlayingObservable.connect()

        val streamUri = liveStreamResolver.getStreamableObservable(brand)

        disposables.addAll(
            nowPlayingDisposable,
            streamUri
                .subscribeOn(schedulerProvider.background)
                .subscribeOn(schedulerProvider.main)
                .doOnNext {
                    // For a Default stream, the parsed Uri is registered with its original URL
                    // string; Stack streams skip this step.
                    when (it) {
                        is Streamable.Default -> {
                            val uri = trackUriMapper.map(it.url)
                            variableUrlsProvider.set(uri, it.url)
                        }
                        is Streamable.Stack -> Unit
                    }
                }
                .switchMap { streamable ->
                    val playerTrackObservable: Observable<PlayerTrack> = localizationModel
                        .getDetailsObservable(brand).switchMap { localizationDTO ->
                            nowPlayingInteractor
                                .getCastLinkObservable(localizationDTO.id)
                                .map {
                                    // The station name becomes the track title and the cast link
                                    // string becomes its subtitle.
                                    streamable.toPlayerTrack(
                                        localizationDTO.station.name,
                                        it
                                    )
                                }
                        }

                    // to play the show in the correct place, we wait for nowPlaying's show,
                    // falling back to no show after a timeout
                    val showResultObservable: Observable<Optional<Show>> = nowPlayingObservable
                        .filter { it.extractValue() != null }
                        .timeout(3, TimeUnit.SECONDS, schedulerProvider.background, Observable.just(Optional.empty()))

                    // Emits once, when both a track and a show result exist. If no non-empty show
                    // arrives within 3 seconds, the timeout fallback supplies an empty Optional. A
                    // new streamable from the resolver replaces this inner chain through
                    // switchMap.
                    Observable.combineLatest(playerTrackObservable, showResultObservable) { track, result ->
                        Pair(track, result)
                    }.take(1)
                }
                .doOnError { e ->
                    analyticsLogger.logException(e)
                    // After logging, the chain terminates, and the empty error consumer below
                    // keeps the failure from being thrown further.
                    e.printStackTrace()
                }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .subscribe({
                    val track = it.first
                    val show = it.second.extractValue()

                    // -1 marks "no show known"; otherwise the offset is the time since the show
                    // started.
                    val result = show?.let { calculateOffsetForShow(show) } ?: -1L

                    // A player that is already playing crossfades to the new track instead of
                    // restarting; while detached, the call lands on EMPTY.
                    streamPlayer?.apply {
                        if (isPlaying()) {
                            crossfade(track, identifier, result)
                        } else {
                            play(track, identifier, result)
                        }
                    }
                }, {
                    // Already logged in doOnError.
                }),
            metadataModel.metadataObservable
                .subscribeOn(schedulerProvider.background)
                .map { list ->
                    StreamSupport.stream(list).filter(isNotOnLoopsModel())
                        .map(MetadataTrackDTO::id)
                        .collect(Collectors.toList())
                }.subscribe({
                    // Receives the ids of tracks whose status is not HAPPENING; a null list
                    // becomes empty. Without observeOn, this runs on whichever thread emits the
                    // metadata.
                    upcomingTracksTracker.setUpcomingTracks(brand, it.orEmpty())
                }, {
                    it.printStackTrace()
                    // Any error ends the metadata subscription after it is logged.
                    CrashlyticsLogger.instance.log("Error in LivePlayerModel stream: ${it.message}")
                })
        )
    }

    /**
     * Resume only reaches the player while casting works; otherwise it only logs.
     */
    override fun resume() {
        if (castSessionInteractor.isCastWorking) {
            streamPlayer?.resume()
        } else {
            CrashlyticsLogger.instance.log("Error in LivePlayerModel stream: Live cannot be resumed")
        }
    }

    /**
     * Acts only when not casting. It waits for the first non-empty show of the constructor's
     * brand, not the brand passed to play. A Rewind action starts at the time elapsed since the
     * show began, and any other action starts at 0.
     */
    override fun restart(action: LiveRestartSwitcherAction) {
        if (!castSessionInteractor.isCastWorking) {
            liveRestartDisposable.dispose()
            liveRestartDisposable = nowPlayingShow.invoke(brandData)
                .filter { it.extractValue() != null }
                .map { it.extractValue()!! }
                .take(1)
                .observeOn(schedulerProvider.main)
                .subscribe {
                    val current = TimeProxy.currentTimeMillis()
                    val offset = if (action is LiveRestartSwitcherAction.Rewind) {
                        current - it.start.time
                    } else {
                        0L
                    }

                    // The restart stream is derived from the show itself, so the offset and the
                    // stream refer to the same show.
                    val streamIdentifier = streamIdentifierProvider.liveRestartIdentifier(it)
                    streamMultiplexer.play(
                        StreamInfo(streamIdentifier),
                        offset
                    )
                }
        }
    }

    /**
     * While casting, or for a signed-out user, this is a plain pause. For a signed-in user who is
     * not casting, the player is not paused here; instead, a live-restart stream for the current
     * show is prepared at the current offset into that show.
     */
    override fun pause() {
        if (castSessionInteractor.isCastWorking || !signInUserModel.isSignedIn()) {
            streamPlayer?.pause()
        } else {
            // Non-cast and logged user
            liveRestartDisposable.dispose()
            liveRestartDisposable = nowPlayingShow.invoke(brandData)
                .filter { it.extractValue() != null }
                .map { it.extractValue()!! }
                .take(1)
                .observeOn(schedulerProvider.main)
                .subscribe {
                    val offset = calculateOffsetForShow(it)
                    val streamIdentifier = streamIdentifierProvider.liveRestartIdentifier(it)
                    streamMultiplexer.prepare(
                        StreamInfo(streamIdentifier),
                        offset
                    )
                }
        }
    }

    /**
     * A live stream has no end, so completion is only reported as an exception and currentTimeMs
     * is ignored.
     */
    override fun complete(currentTimeMs: Int) {
        analyticsLogger.logException(NotCompletableException())
    }

    override fun error(e: Exception) {
        // errors are not handled by the live model
    }

    /**
     * Cancels play and skip work, drops the player and disposes any pending restart lookup; a
     * later pause or restart simply replaces the disposed handle.
     */
    override fun detach() {
        disposables.clear()
        streamPlayer = IStreamPlayer.EMPTY
        liveRestartDisposable.dispose()
    }
}

/**
 * Keeps the tracks that are not on air now (not HAPPENING): the upcoming ones.
 */
private fun isNotOnLoopsModel() =
    java8.util.function.Predicate<MetadataTrackDTO> { it.status != MetadataTrackDTO.MetadataTrackStatus.HAPPENING }

/**
 * Default keeps its single url and Stack keeps its items; the two PlayerTrack constructors take
 * title and subtitle in different argument positions.
 */
private fun Streamable.toPlayerTrack(title: String, subtitle: String): PlayerTrack =
    when (this) {
        is Streamable.Default -> PlayerTrack.Default(title, url, subtitle)
        is Streamable.Stack -> PlayerTrack.Stack(title, subtitle, items)
    }
