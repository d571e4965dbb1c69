/*
 * Drives a personalised radio stream from a playlist observable: the head of the playlist is the
 * track being played, and the tracks behind it are prefetched and buffered. play() builds a set of
 * Rx pipelines over the same playlist observable. These pipelines register track URLs, buffer
 * upcoming tracks, report completions and skips, handle crossfades and fall back to live radio;
 * all of them are held in one disposable. Public calls such as skip() and complete() only push
 * signals into subjects that those pipelines consume, so they do nothing until play() has run. The
 * player must be attached before play(), and detach() disposes everything and resets the selected
 * track id.
 */
package com.global.myradio.streams

import android.net.Uri
import com.global.core.analytics.data.Subplatform
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.Constants
import com.global.guacamole.MyRadioComplianceModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.myradio.request.MyRadioAssociateGigyaDTO
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.types.Mapper
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.logger.api.android_logger.Logger
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.myradio.models.IMyRadioErrorMessageModel
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.MyRadioEventModel
import com.global.myradio.models.MyRadioHashModel
import com.global.myradio.models.MyRadioPlaylistModel
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.PlayerTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java8.util.Optional
import java8.util.stream.Collectors
import java8.util.stream.IntStreams
import java8.util.stream.StreamSupport
import unnamed.QualifierFactory
import unnamed.TrackUriMapper
import java.util.HashSet

/**
 * Holds per-session state (brand, station id, player and selected track id) that the pipelines
 * read when they emit, not when they are built.
 */
class MyRadioPlayerModelImpl(private val playlistModel: MyRadioPlaylistModel, private val urlsProvider: VariableUrlsProvider, private val retryHandler: IRetryHandler, private val streamMultiplexer: IStreamMultiplexer, private val eventModel: MyRadioEventModel, private val complianceModel: MyRadioComplianceModel, private val obitModeModel: IObitModeModel, private val mediaSession: MediaSessionConnectionMedia3, private val progressObservable: IStreamProgressObservable, private val preferences: UserPreferences, private val errorLimitModel: IErrorLimitReachedModel, private val errorMessageModel: IMyRadioErrorMessageModel, private val parameterProvider: MyRadioParameterProvider, private val hashModel: MyRadioHashModel, private val analytics: MyRadioAnalytics, private val schedulers: SchedulerProvider) : MyRadioPlayerModel {
    /**
     * Carries the position at which the current head track completed; it is fed by complete() and
     * by crossfades, and read by the completion-report pipeline.
     */
    private val positionSubject = PublishSubject.create<Int>()
    /**
     * Id of the track last handed to the player; starts at 1 and detach() restores 1, so the
     * track-change pipeline can tell whether a new head is already playing.
     */
    private val selectedTrackSubject = BehaviorSubject.createDefault(1)
    private val skipSubject = PublishSubject.create<Any>()
    private val skipNotificationSubject = PublishSubject.create<Any>()
    /**
     * Each signal asks the playlist to advance by one (or to switch to live), after compliance has
     * been accepted.
     */
    private val switchSubject = PublishSubject.create<Any>()
    private var subscriptions: Disposable = Disposable.empty()
    /**
     * Stays EMPTY until attach(); lambdas read this field when they emit, so a later attach() is
     * picked up by them.
     */
    private var player: IStreamPlayer = IStreamPlayer.EMPTY
    private var brand: BrandData = BrandData()
    /**
     * Set by play() and used only for the pause, resume and error analytics.
     */
    private var stationId = 0

    /**
     * Mutable so the mapping from a track to its stream URI can be replaced; every URL
     * registration and player call goes through it.
     */
    var trackUriMapper: Mapper<MyRadioTrackDTO, Uri> = TrackUriMapper(2)
    override fun prepare(streamIdentifier: StreamIdentifier, positionMs: Long) {}
    /**
     * Must run before play(), because play() passes the current player value into onTrackFinished
     * once, when the pipeline is built.
     */
    override fun attach(streamPlayer: IStreamPlayer) {
        player = streamPlayer
    }

    /**
     * Rebuilds every pipeline for the given stream; each pipeline subscribes to the playlist
     * observable on its own and retries with connectivity-aware backoff, and empty playlists are
     * filtered out everywhere.
     */
    override fun play(streamIdentifier: StreamIdentifier, positionMs: Long) {
        // Disposes the previous session first, so calling play() twice never leaves two sets of
        // pipelines reacting to the same signals.
        subscriptions.dispose()
        brand = BrandStreamIdentifier.getBrand(streamIdentifier)
        stationId = MyRadioStreamIdentifier.getStationId(streamIdentifier)
        val playlistObservable: Observable<List<MyRadioTrackDTO>> = playlistModel.getPlaylistObservable(MyRadioId.fromBrand(brand))
        // Registers the URL of the current head track on the main thread every time the playlist
        // emits.
        val nextTrackSubscription: Disposable = playlistObservable
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .filter { tracks -> tracks.isNotEmpty() }
            .map<MyRadioTrackDTO> { tracks -> tracks[0] }
            .observeOn(schedulers.main)
            .subscribe { track -> urlsProvider.set(trackUriMapper.map(track), track.aACUrl) }
        // Buffers up to five tracks from the head of the playlist
        val bufferingSubscription: Disposable = playlistObservable
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .filter { tracks -> tracks.isNotEmpty() }
            .map<List<MyRadioTrackDTO>> { tracks ->
                IntStreams.range(0, Math.min(tracks.size, 5))
                    .boxed()
                    .map<MyRadioTrackDTO> { input: Int -> tracks[input] }
                    .collect(Collectors.toList())
            }
            .filter { tracks -> tracks.isNotEmpty() }
            .subscribe { tracks ->
                val nextTrack = tracks[0]
                // Drops the head, which is already playing, and maps the rest to URIs. distinct()
                // is needed because Collectors.toMap throws on duplicate keys: for heads [A, B, C,
                // B, D] the map becomes {B, C, D}.
                val mediaStreams: Map<MyRadioTrackDTO, Uri> = StreamSupport.stream(tracks)
                    .skip(1)
                    .distinct()
                    .collect(
                        Collectors.toMap({ track: MyRadioTrackDTO -> track }, { track: MyRadioTrackDTO -> trackUriMapper.map(track) }),
                    )
                // Only buffered non-head tracks have an entry in mediaStreams, so the head track
                // gets no URL registration here.
                QualifierFactory.forEach(tracks) { track: MyRadioTrackDTO ->
                    mediaStreams[track]?.let { uri -> urlsProvider.set(uri, track.aACUrl) }
                }
                // Hands the player the head track's URI string and the set of the other prefetched
                // URIs.
                player.setBufferedTracks(
                    trackUriMapper.map(nextTrack).toString(),
                    HashSet(mediaStreams.values.map { uri -> uri.toString() }),
                )
            }
        // switchMap pairs each pushed position with the head of the latest playlist. Because the
        // position is pushed before the playlist is popped, the finished track is normally still
        // the head when the completion is reported.
        val lastTrackPositionSubscription: Disposable = playlistObservable
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .filter { tracks -> tracks.isNotEmpty() }
            .switchMap<Pair<MyRadioTrackDTO, Int>> { playlist ->
                positionSubject.map { position -> Pair(playlist[0], position) }
            }.subscribe { trackIntPair -> eventModel.reportComplete(brand, trackIntPair.first, trackIntPair.second) }
        // Each skip takes a single playlist snapshot with take(1) and reports its head with the
        // player position truncated to Int; flatMap lets overlapping skips each produce a report.
        val skipEventSubscription: Disposable = skipSubject
            .flatMap { playlistObservable.retryWhen(retryHandler.handleWithConnectivityAndBackoff()).take(1) }
            .filter { tracks -> tracks.isNotEmpty() }
            .map<Pair<MyRadioTrackDTO, Int>> { tracks -> Pair(tracks[0], player.getCurrentPositionMs().toInt()) }
            .subscribe { trackIntPair -> eventModel.reportSkip(MyRadioId.fromBrand(brand), trackIntPair.first, trackIntPair.second) }
        // Same as the skip report above, but it also records a skip-pressed analytics event with
        // the track's id, title and artist first.
        val skipAnalyticsSubscription: Disposable = skipNotificationSubject
            .flatMap { playlistObservable.retryWhen(retryHandler.handleWithConnectivityAndBackoff()).take(1) }
            .filter { tracks -> tracks.isNotEmpty() }
            .map<Pair<MyRadioTrackDTO, Int>> { tracks -> Pair(tracks[0], player.getCurrentPositionMs().toInt()) }
            .doOnNext { trackIntPair -> analytics.skipPressed(brand, trackIntPair.first.id, trackIntPair.first.title, trackIntPair.first.artist) }
            .subscribe { trackIntPair -> eventModel.reportSkip(MyRadioId.fromBrand(brand), trackIntPair.first, trackIntPair.second) }
        // Emits only after the hash, the account and the API have each emitted at least once.
        // Association is retried only when the hash or the uid changes, and switchMap cancels an
        // in-flight request when a newer valid combination arrives.
        val associateGigyaSubscription: Disposable = Observable.combineLatest(
            hashModel.asObservable(brand),
            preferences.signedInAccount.observable,
            parameterProvider.getApi(MyRadioId.fromBrand(brand)),
            Function3 { myRadioHash: String, accountDetails: UserAccountDetails, api: MyRadioApi ->
                GigyaAssociator(myRadioHash, accountDetails, api)
            },
        )
            .filter { associator -> associator.isValid() }
            .distinctUntilChanged { previous: GigyaAssociator, current: GigyaAssociator -> previous.isUnchanged(current) }
            .switchMap { associator ->
                associator
                    .associateGigyaWithMyRadio()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            }.subscribe()
        // Once the error limit is reached, shows the retries-exceeded message and switches to live
        // radio for the same brand.
        val myRadioRetryDisposable: Disposable = errorLimitModel.errorsLimitReachedObservable.subscribe {
            errorMessageModel.postRetriesExceededMessage()
            streamMultiplexer.playLive(BrandStreamIdentifier.getBrand(streamIdentifier), Subplatform.APP)
        }
        // Switches to live whenever the latest obit-mode value is true while the latest stream
        // state is PLAYING; nothing happens until both sources have emitted.
        val autoplaySubscription: Disposable = Observable.combineLatest(
            obitModeModel.obitModeObservable,
            mediaSession.onStreamStatusChanged().map(StreamStatus::state),
            BiFunction<Boolean, StreamStatus.State, Boolean> { obitSystemEnabled: Boolean, playState: StreamStatus.State ->
                obitSystemEnabled && StreamStatus.State.PLAYING == playState
            },
        )
            .filter { enabled -> enabled }
            .subscribe { streamMultiplexer.playLive(BrandStreamIdentifier.getBrand(streamIdentifier), Subplatform.APP) }
        // Reacts only to a new head track that differs from the selected id. For example, a
        // crossfade to track 7 sets the selected id to 7 before pop(), so when the popped playlist
        // emits head 7 it is filtered out and not restarted.
        val trackChangeSubscription: Disposable = playlistObservable
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .filter { tracks -> tracks.isNotEmpty() }
            .map<MyRadioTrackDTO> { tracks -> tracks[0] }
            .distinctUntilChanged()
            .switchMap { nextTrack ->
                selectedTrackSubject
                    .firstOrError()
                    .toObservable()
                    .filter { selectedId -> java.lang.Boolean.valueOf(selectedId != nextTrack.id) }
                    .map { nextTrack }
            }
            .observeOn(schedulers.main)
            .subscribe { track ->
                val url: Uri = trackUriMapper.map(track)
                urlsProvider.set(url, track.aACUrl)
                // When paused, only the URL is registered; the new track starts on the next play
                // instead of interrupting now.
                if (player.isPlaying()) {
                    player.play(PlayerTrack.Default(brand.title, url.toString()), streamIdentifier)
                }
                selectedTrackSubject.onNext(track.id)
            }
        // Pairs the latest advert head with each progress tick whose duration is above 1.
        // Non-advert heads are filtered out before combineLatest, so the last advert stays paired
        // until another advert head arrives.
        val adListeningSubscription: Disposable = Observable.combineLatest(
            playlistObservable
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .filter { tracks -> tracks.isNotEmpty() }
                .map<MyRadioTrackDTO> { tracks -> tracks[0] }
                .distinctUntilChanged()
                .filter { track -> track.type == TrackType.ADVERT },
            progressObservable.streamProgressObservable
                .filter { ds -> ds.duration > 1 },
            BiFunction<MyRadioTrackDTO, IStreamProgressObservable.StreamProgressData, Pair<MyRadioTrackDTO, IStreamProgressObservable.StreamProgressData>> { track: MyRadioTrackDTO, data: IStreamProgressObservable.StreamProgressData -> Pair(track, data) },
        )
            .observeOn(schedulers.main)
            .subscribe { progressReportPair ->
                val (track, data) = progressReportPair
                // Gives the brand's track-link model the advert and the user's progress against
                // the duration.
                parameterProvider.getTrackLinkModel(brand).setTrack(track)
                parameterProvider.getTrackLinkModel(brand).setTrack(track)
                parameterProvider.getTrackLinkModel(brand).handleTime(Pair(data.userProgress, data.duration))
            }
        // Lets only accepted compliance through, so track switching waits until the user has
        // accepted.
        val acceptedComplianceObservable: Observable<Boolean> = complianceModel.getHasAcceptedComplianceObservable()
            .toRx3Observable()
            .filter { accepted -> accepted }
        // Each event carries the finished track and the upcoming track; the handler runs on the
        // main thread.
        val trackSwitchSubscription: Disposable = onTrackFinished(acceptedComplianceObservable, playlistObservable, player, mediaSession)
            .observeOn(schedulers.main)
            .subscribe { event: TrackFinishedEvent ->
                val finished: MyRadioTrackDTO = event.finished
                // Feeds the completion-report pipeline with the finished track's crossfade
                // timestamp as its completion position.
                positionSubject.onNext(finished.crossfadeTimestamp())
                // Progress equal to the duration marks the finished track as fully played for the
                // link model.
                parameterProvider.getTrackLinkModel(brand).handleTime(Pair(finished.durationMs, finished.durationMs))
                val nextTrack: MyRadioTrackDTO = event.upcoming
                val uri: Uri = trackUriMapper.map(nextTrack)
                urlsProvider.set(uri, nextTrack.aACUrl)
                player.crossfade(PlayerTrack.Default(nextTrack.title, uri.toString()), streamIdentifier)
                // Recorded before pop() so that the track-change pipeline does not replay the
                // crossfaded track when the popped playlist emits.
                selectedTrackSubject.onNext(nextTrack.id)
                playlistModel.pop(brand)
            }
        // Falls back to live when the playlist has no further track
        val hasAcceptedComplianceSubscription: Disposable = switchSubject
            .switchMap { ignored -> complianceModel.getHasAcceptedComplianceObservable().firstOrError().toObservable().toRx3Observable() }
            .filter { accepted -> accepted }
            .subscribe {
                // pop() returning false means there is no next track. Each signal waits for the
                // first compliance value, and switchMap drops a pending check if a newer signal
                // arrives.
                if (!playlistModel.pop(brand)) {
                    streamMultiplexer.playLive(BrandStreamIdentifier.getBrand(streamIdentifier), Subplatform.APP)
                }
            }
        // Disposed as one unit by the next play() or by detach().
        subscriptions = CompositeDisposable(
            nextTrackSubscription,
            bufferingSubscription,
            lastTrackPositionSubscription,
            skipEventSubscription,
            skipAnalyticsSubscription,
            associateGigyaSubscription,
            myRadioRetryDisposable,
            autoplaySubscription,
            trackChangeSubscription,
            adListeningSubscription,
            trackSwitchSubscription,
            hasAcceptedComplianceSubscription,
        )
    }

    /**
     * Only logs a breadcrumb; no pipeline is affected.
     */
    override fun restart(restartSwitcherAction: LiveRestartSwitcherAction) {
        CrashlyticsLogger.log("MyRadioPlayerModel::restart")
    }

    /**
     * Analytics use the station id and brand from the last play().
     */
    override fun pause() {
        player.pause()
        analytics.streamPaused(stationId, brand)
    }

    override fun resume() {
        player.resume()
        analytics.streamResumed(stationId, brand)
    }

    /**
     * Resetting the id to 1 means the first head after the next play() is treated as new unless
     * its id is 1.
     */
    override fun detach() {
        subscriptions.dispose()
        selectedTrackSubject.onNext(1)
        player = IStreamPlayer.EMPTY
    }

    /**
     * Exactly one skip subject receives the signal, chosen by where the skip came from, and the
     * switch signal then advances the playlist in both cases.
     */
    override fun skip(isNotificationSkip: Boolean) {
        if (isNotificationSkip) {
            skipNotificationSubject.onNext(Constants.SIGNAL)
        } else {
            skipSubject.onNext(Constants.SIGNAL)
        }
        switchSubject.onNext(Constants.SIGNAL)
    }

    /**
     * The position is pushed before the switch signal, so it can be paired with the head before
     * the playlist is popped.
     */
    override fun complete(position: Int) {
        positionSubject.onNext(position)
        switchSubject.onNext(Constants.SIGNAL)
    }

    /**
     * Only logs and records analytics; recovery comes from the retry and error-limit pipelines.
     */
    override fun error(exception: Exception) {
        LOGGER.e("Error in MyRadioPlayerModel", exception)
        analytics.streamError(stationId, brand)
    }

    /**
     * Bundles one hash, account and API combination so the pipeline can validate it, de-duplicate
     * it and send it as a single unit.
     */
    class GigyaAssociator(@JvmField val myRadioHash: String, private val accountDetails: UserAccountDetails, private val api: MyRadioApi) {
        fun associateGigyaWithMyRadio(): Observable<Void> {
            // Built from the hash and the account's uid, signature timestamp and signature.
            val associateGigyaDTO = MyRadioAssociateGigyaDTO(myRadioHash, accountDetails.uid, accountDetails.uidSignatureTimestamp, accountDetails.uidSignature)
            return api.associateGigyaWithMyRadio(associateGigyaDTO).toRx3Observable()
        }

        /**
         * Compares only the hash and the uid, so a change in the signature alone does not trigger
         * a new association.
         */
        fun isUnchanged(previousAssociator: GigyaAssociator): Boolean = myRadioHash == previousAssociator.myRadioHash && accountDetails.uid == previousAssociator.accountDetails.uid

        /**
         * Valid only for a signed-in account (a non-empty uid) and a known My Radio hash
         * (GigyaCredentialsCheck); a signed-out user's account has an empty uid.
         */
        fun isValid(): Boolean = Optional
            .ofNullable(accountDetails.uid)
            .map { uid -> GigyaCredentialsCheck(this).invoke(uid) }
            .orElse(false)
    }

    companion object {
        private val LOGGER: Logger = Logger.create(MyRadioPlayerModelImpl::class.java)
    }
}
