/*
 * Supplies the playbar with what it shows while a radio show is replayed from its start: fixed
 * controls, a metadata stream, a status label, a restart flag and analytics fields. Dependencies
 * are resolved lazily through Koin. The metadata getter combines share data, the MyRadio flag, the
 * live-restart tracklist and an HD flag into one PlaybarMetadata per emission. The brand from the
 * stream identifier gates all of this, since without it only an empty value is emitted. The media
 * session's premium status feeds both the HD toggle in the controls and the choice of header.
 */
package com.global.playbar.data

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LiveRestartPlaybarData(
    override val streamIdentifier: LiveRestartStreamIdentifier,
) : PlaybarDataInteractor, RestartablePlaybarData, KoinComponent {

    private val nowPlayingInteractor: INowPlayingInteractor by inject()

    private val tracklistObservableFactory: ITracklistObservableFactory by inject()

    private val myRadioParameterProvider: MyRadioParameterProvider by inject()

    private val isHdEnabledUseCase: IsHdEnabledUseCase by inject()

    private val resourceProvider: IResourceProvider by inject()

    private val mediaSessionConnection: MediaSessionConnectionMedia3 by inject()

    /**
     * Controls never change except the HD toggle. It emits true whenever the stream status has
     * isPremium false or null, and distinctUntilChanged drops repeated values.
     */
    override val controls: PlaybarControls =
        PlaybarControls(
            hasLiveLabel = false,
            canSeek = true,
            canPause = true,
            canCast = true,
            enableHDToggle =
                mediaSessionConnection
                    .onStreamStatusChanged()
                    .map { it.isPremium != true }
                    .distinctUntilChanged(),
            actionType = PlaybarActionType.SKIP,
        )

    /**
     * The station id keys the share-data lookup in the metadata stream.
     */
    private val stationId: Int = LiveRestartStreamIdentifier.getStationId(streamIdentifier)

    private val brand: BrandData? = streamIdentifier.brand

    /**
     * This same id backs both currentShowId and streamUniversalId.
     */
    private val restartedShowId: String = streamIdentifier.restartedShow.universalId

    init {
        Tracklist(TrackInfo.EMPTY, listOf(TrackInfo.EMPTY))
    }

    /**
     * Being a getter, every access builds a new chain and subscribes upstream anew. Errors are
     * logged and turned into a single PlaybarMetadata.EMPTY, after which the stream completes.
     */
    override val metadata: Observable<PlaybarMetadata>
        get() = if (brand != null) {
            // combineLatest emits nothing until each of the four sources has emitted once, then
            // re-emits on any change. The inner pair yields the HD header flag, which is true only
            // when HD is enabled and the session is not premium.
            Observables
                .combineLatest(
                    nowPlayingInteractor.getShareDataObservable(stationId),
                    myRadioParameterProvider.getEnabledObservable(brand),
                    tracklistObservableFactory.getLiveRestartTracklistObservable(brand).tracklist,
                    Observables.combineLatest(
                        isHdEnabledUseCase.observable,
                        mediaSessionConnection
                            .onStreamStatusChanged()
                            .map { it.isPremium != true },
                    ) { isHdEnabled: Boolean, isMediaSessionPremium: Boolean ->
                        isHdEnabled && isMediaSessionPremium
                    }.distinctUntilChanged(),
                ) { (stationTitle, artworkUrl), isBehindLive, tracklist, isHdHeader ->
                    val date = streamIdentifier.restartedShow
                    // The share data's artwork becomes both the default logo and the share image.
                    val imageUrl = IImageUrl(artworkUrl)
                    val brandTitle = brand.title
                    // A null show name or schedule becomes an empty string rather than failing.
                    val showTitle: String = date.name ?: ""
                    val showScheduleString: String = date.schedule ?: ""

                    val description =
                        when {
                            // The header depends on two flags. For example, a brand titled
                            // "Station A" with the HD header off uses the plain template with the
                            // title, and a blank title with the HD header on uses the HD template
                            // with no brand.
                            brandTitle.isNotBlank() && !isHdHeader ->
                                resourceProvider.getString(
                                    R.string.redesigned_expanded_playbar_header_live_restart,
                                    brandTitle,
                                )
                            brandTitle.isNotBlank() && isHdHeader ->
                                resourceProvider.getString(
                                    R.string.redesigned_expanded_playbar_header_live_restart_hd,
                                    brandTitle,
                                )
                            brandTitle.isBlank() && isHdHeader ->
                                resourceProvider.getString(
                                    R.string.redesigned_expanded_playbar_header_live_restart_hd_no_brand,
                                )
                            else ->
                                resourceProvider.getString(
                                    R.string.redesigned_expanded_playbar_header_live_restart_no_brand,
                                )
                        }
                    // currentTrack may be null, so the title and artist fall back to empty
                    // strings. The image falls back first to the show's artwork, then to
                    // IImageUrl.EMPTY.
                    val currentTrack = tracklist.currentTrack
                    val nowPlayingData =
                        NowPlayingData(
                            title = currentTrack?.title ?: "",
                            subtitle = currentTrack?.artist ?: "",
                            image =
                                currentTrack?.imageUrl
                                    ?: date.artworkUrl?.let { IImageUrl(it) }
                                    ?: IImageUrl.EMPTY,
                            skipVisibility = isBehindLive,
                        )
                    // The share entry is typed as LIVE_RESTART and uses the model's universal id
                    // as its URL.
                    val analyticsShareContent =
                        IShareContent.LiveContentShareData(
                            shareUrl = streamIdentifier.model.universalId,
                            streamType = StreamType.LIVE_RESTART,
                            stationName = stationTitle,
                            imageUrl = imageUrl,
                            title = brandTitle,
                        )
                    PlaybarMetadata(
                        title = showTitle,
                        subtitle = showScheduleString,
                        header = description,
                        nowPlayingData = nowPlayingData,
                        defaultLogo = imageUrl,
                        shareData = analyticsShareContent,
                    )
                }.doOnError { logger.e("getMetadata was failed due to: $it") }
                .onErrorReturn { PlaybarMetadata.EMPTY }
        } else {
            // With no brand, the stream emits one empty value and completes, so the playbar stays
            // blank.
            logger.w("Brand is currently required for back to start playbar data.")
            Observable.just(PlaybarMetadata.EMPTY)
        }

    /**
     * The origin is always REMOTE and is emitted once.
     */
    override val playbackOrigin: Observable<AudioPlaybackOrigin> get() = Observable.just(AudioPlaybackOrigin.REMOTE)

    override val analyticsName: String = "live_restart"

    override val analyticsExtras: Map<String, String> = mapOf()

    override fun getLabelStatus(state: StreamStatus.State): ExpandedPlaybarState.StatusLabelState =
        when (state) {
            // Only playing, buffering and paused streams show the Replay label, and every other
            // state hides it.
            StreamStatus.State.PLAYING,
            StreamStatus.State.BUFFERING,
            StreamStatus.State.PAUSED,
            -> ExpandedPlaybarState.StatusLabelState.Replay
            else -> ExpandedPlaybarState.StatusLabelState.Gone
        }

    /**
     * Restart is always offered, as a single true emission.
     */
    @ExcludeFromCoverageReport
    override fun canRestart(): Observable<Boolean> = Observable.just(true)

    /**
     * This returns the same restarted-show id as streamUniversalId.
     */
    val currentShowId: String get() = restartedShowId

    @ExcludeFromCoverageReport
    override val streamUniversalId: String get() = restartedShowId

    companion object {
        /**
         * One logger is shared by all instances and is used by the metadata getter.
         */
        private val logger = Logger.create(LiveRestartPlaybarData::class.java)
    }
}
