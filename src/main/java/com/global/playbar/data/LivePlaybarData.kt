/*
 * Builds the live playbar's view data from three streams: the brand's now-playing show, the live
 * tracklist and whether my radio is enabled. Each input starts with an empty item, so
 * combineLatest emits before any source answers. The show stream sets currentShow as a side
 * effect, so the field updates only while metadata or canRestart is subscribed. Dependencies are
 * resolved lazily from Koin through KoinComponent. The controls and HD toggle read the media
 * session's stream status.
 */
package com.global.playbar.data

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Playbar data of a brand's live stream: the show on air (kept in [currentShow] for the restart
 * and seek steps), the track playing now and the brand's share data.
 */
class LivePlaybarData(
    override val streamIdentifier: LiveStreamIdentifier,
) : PlaybarDataInteractor, RestartablePlaybarData, KoinComponent {

    /**
     * Each injection is lazy, so a missing Koin binding fails on first use rather than at
     * construction.
     */
    private val getBrandNowPlayingDataUseCase: GetBrandNowPlayingDataUseCase by inject()
    private val tracklistObservableFactory: ITracklistObservableFactory by inject()
    private val myRadioParameterProvider: MyRadioParameterProvider by inject()
    private val resourceProvider: IResourceProvider by inject()
    private val mediaSessionConnection: MediaSessionConnectionMedia3 by inject()

    /**
     * Taken once from the identifier, and every brand lookup below uses it.
     */
    val brand: BrandData = streamIdentifier.brand

    /** The show on air, as the last now-playing update gave it; null until one arrives. */
    @Volatile
    var currentShow: Show? = null
        /**
         * Written only from the show stream's doOnNext; it is volatile so reads on any thread see
         * the last write.
         */
        private set

    /** A live stream stops rather than pauses; the HD toggle follows the stream's premium flag. */
    override val controls: PlaybarControls by lazy {
        // The lazy block runs once per instance, so the stream status observable is fetched on
        // first access only.
        PlaybarControls(
            hasLiveLabel = true,
            canSeek = true,
            canPause = false,
            canCast = true,
            enableHDToggle = mediaSessionConnection.onStreamStatusChanged()
                .map { it.isPremium != true }
                .distinctUntilChanged(),
        )
    }

    /**
     * As a getter, each use builds a new subscription to the use case. A now-playing update
     * without a show sets currentShow back to null.
     */
    private val show: Observable<Optional<Show>>
        get() = getBrandNowPlayingDataUseCase(brand.id)
            .map { Optional.ofNullable<Show>(it.show) }
            .doOnNext { currentShow = it.orElse(null) }
            .startWithItem(Optional.empty())

    /** Emits at once with the brand's name, then again as the show and the track become known. */
    override val metadata: Observable<PlaybarMetadata>
        get() = Observable.combineLatest(
            show,
            tracklistObservableFactory.getLiveRadioTracklistObservable(brand).tracklist
                .map { Optional.ofNullable(it.currentTrack) }
                .startWithItem(Optional.empty()),
            myRadioParameterProvider.getEnabledObservable(brand).startWithItem(false),
        ) { show, track, isMyRadioEnabled ->
            val onAir = show.orElse(null)
            val currentTrack = track.orElse(null)
            // Falls back to IImageUrl.EMPTY when there is no show or it has no artwork. The same
            // logo is the track image fallback and the share image.
            val logo = onAir?.artworkUrl?.let { IImageUrl(it) } ?: IImageUrl.EMPTY
            // Before any data arrives, both show and track are empty and my radio is false. So the
            // title is the brand title, the subtitle and track fields are empty, skip is hidden
            // and canRestart is false.
            PlaybarMetadata(
                title = onAir?.name ?: brand.title,
                subtitle = onAir?.schedule.orEmpty(),
                header = if (brand.title.isNotBlank()) {
                    // A blank brand title selects the header string that has no brand in it.
                    resourceProvider.getString(R.string.redesigned_expanded_playbar_header_live, brand.title)
                } else {
                    resourceProvider.getString(R.string.redesigned_expanded_playbar_header_live_no_brand)
                },
                nowPlayingData = NowPlayingData(
                    title = currentTrack?.title.orEmpty(),
                    subtitle = currentTrack?.artist.orEmpty(),
                    image = currentTrack?.imageUrl ?: logo,
                    isSkippable = currentTrack?.isSkippable == true,
                    skipVisibility = isMyRadioEnabled,
                ),
                defaultLogo = logo,
                canRestart = onAir?.liveRestartUrlSd != null || onAir?.liveRestartUrlHd != null,
                shareData = IShareContent.LiveContentShareData(
                    shareUrl = brand.universalId,
                    streamType = StreamType.LIVE,
                    title = brand.title,
                    imageUrl = logo,
                    stationName = brand.title,
                ),
            )
        }

    /**
     * Both this id and the share url are the brand's universal id.
     */
    override val streamUniversalId: String
        get() = brand.universalId

    /**
     * A fixed name, while analyticsExtras adds the brand title on each read.
     */
    override val analyticsName: String = "live_radio"

    override val analyticsExtras: Map<String, String>
        get() = mapOf("brand" to brand.title)

    /**
     * Live playback is always reported as remote, in a single emission.
     */
    override val playbackOrigin: Observable<AudioPlaybackOrigin>
        get() = Observable.just(AudioPlaybackOrigin.REMOTE)

    /** "Live" while the stream plays or buffers, "On air" otherwise. */
    override fun getLabelStatus(state: StreamStatus.State): ExpandedPlaybarState.StatusLabelState =
        when (state) {
            // Buffering shows Live too; PAUSED, STOPPED and every other state show On air.
            StreamStatus.State.PLAYING, StreamStatus.State.BUFFERING -> ExpandedPlaybarState.StatusLabelState.Live
            else -> ExpandedPlaybarState.StatusLabelState.OnAir
        }

    /** A show can be restarted when it has a live restart stream in either quality. */
    override fun canRestart(): Observable<Boolean> =
        show.map { it.orElse(null)?.let { show -> show.liveRestartUrlSd != null || show.liveRestartUrlHd != null } ?: false }
            .distinctUntilChanged()
}
