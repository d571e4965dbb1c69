/*
 * Builds the playbar state for one live radio stream as a stream of PlaybarData. invoke combines
 * eight sources: the my-radio enabled flag, the brand's now-playing data, the current track, the
 * station name, seek info, connectivity, the obit-mode flag and share data. It maps each combined
 * emission into PlaybarData, and while obit mode is on it also reports an error message through
 * the side-effect callback. Every source except the share data is seeded with startWithItem, so
 * output begins once share data has produced its first value. getLiveShareContentDescription
 * supplies the share title from the brand title and the HD setting.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.share.IShareContent
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.player.R
import com.global.playback.api.IObitModeMessageModel
import com.global.playback.api.LiveTrackInfoModel
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.playback.MediaStreamInteractor
import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import unnamed.MessageFormatter.observeOnMain
import java8.util.Optional

/**
 * Takes two IResourceProvider dependencies: resourceProvider formats the obit-mode message, and
 * resources formats the share title.
 */
internal class LivePlaybarController(
    private val myRadioParameterProvider: MyRadioParameterProvider,
    private val tracklistProvider: ITracklistObservableFactory,
    private val getBrandNowPlayingDataUseCase: GetBrandNowPlayingDataUseCase,
    private val localizationModel: ILocalizationModel,
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val connectivityObservable: IConnectivityObservable,
    private val trackInfoModel: LiveTrackInfoModel,
    private val resourceProvider: IResourceProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val obitModeMessageModel: IObitModeMessageModel,
    private val retryHandler: IRetryHandler,
    private val resources: IResourceProvider,
    private val isHdEnabledUseCase: IsHdEnabledUseCase,
    private val schedulers: SchedulerProvider
) {
    /**
     * Each call builds a new cold Observable for the given status. The status is captured once, so
     * later changes to streamStatus are not seen by this stream. postSideEffect defaults to a
     * no-op.
     */
    operator fun invoke(
        streamStatus: StreamStatus,
        postSideEffect: (PlaybarSideEffect) -> Unit = {}
    ): Observable<PlaybarData> {
        // Requires a live identifier; any other identifier type makes this cast throw before an
        // Observable is returned.
        val streamIdentifier = streamStatus.streamIdentifier as LiveStreamIdentifier

        // combineLatest re-runs the combiner whenever any source emits, reusing the latest value
        // of the others. The seeds (false, empty, "", true) stand in until real values arrive.
        return Observable.combineLatest(
            myRadioParameterProvider.getEnabledObservable(streamIdentifier.brand).startWithItem(false),
            getBrandNowPlayingDataUseCase(streamIdentifier.brand.id).map { it.toOptional() }.startWithItem(Optional.empty()),

            tracklistProvider
                    .getLiveRadioTracklistObservable(streamIdentifier.brand)
                    .tracklist
                    .map { it.currentTrack.toOptional() }
                    .switchMap {
                        // When the tracklist has a current track it is passed through as is. When
                        // it has none, the stream switches to the station's track info, which
                        // retries through the connectivity-and-backoff handler. switchMap drops
                        // that fallback as soon as the tracklist emits again.
                        when {
                            it.isPresent -> Observable.just(it)
                            else -> {
                                // This fallback only fills metadataInfo, which feeds
                                // isSkipToNextEnabled; the track title and artist come from
                                // now-playing data instead.
                                trackInfoModel
                                    .createStationTrackInfoObservable(streamIdentifier.brand)
                                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                                    .map { trackInfo -> trackInfo.toOptional() }
                            }
                        }
                    }
                    .startWithItem(Optional.empty()),

            localizationModel.getDetailsObservable(streamIdentifier.brand)
                .map { it.station.name }
                .startWithItem(""),

            mediaStreamInteractor.getSeekInfo(true, streamIdentifier)
                    .map { it.toOptional() }
                    .startWithItem(Optional.empty()),

            connectivityObservable
                .internetConnectivityObservable()
                .startWithItem(true),

            obitModeMessageModel
                .getObitModeMessageObservable()
                .startWithItem(false),

            observeOnMain(
                schedulers,
                localizationModel.getCurrentLocalizationIdObservable(streamIdentifier.brand)
                    .switchMap { nowPlayingInteractor.getShareDataObservable(it) }
                    .subscribeOn(schedulers.background)
            )
        ) { isButtonEnabled,
            nowPlayingData,
            metadataInfo,
            stationName,
            seekInfo,
            isConnected,
            isObitModeActive,
            shareData ->

            if (isObitModeActive) {
                // Formatted with the brand title from the identifier, not with the localized
                // station name.
                val message = resourceProvider.getString(
                    R.string.playbar_obit_mode_message,
                    streamIdentifier.brand.title
                )

                // Posted on every combined emission while obit mode stays true, so any other
                // source changing re-posts the same message.
                postSideEffect(PlaybarSideEffect.ShowErrorMessage(message))
            }

            // Unwraps the Optional values, so the initial empty seeds turn into nulls and the
            // fallbacks below apply.
            val nowPlaying: NowPlayingData? = nowPlayingData.extractValue()
            val seek: SeekInfo? = seekInfo.extractValue()
            val currentTrack = nowPlaying?.currentTrack
            val trackInfo: ITrackInfo? = metadataInfo.extractValue()
            val currentShow = nowPlaying?.show

            // Becomes PlaybarData.isLoading. Being offline shows as loading even when the stream
            // is not buffering.
            val isButtonDisabled =
                streamStatus.isLoading || !isConnected

            // Only the SD restart URL is checked; a show without one leaves restart off.
            val isRestartEnabled =
                currentShow?.liveRestartUrlSd != null

            val isSkipEnabled =
                trackInfo?.isSkippable ?: false

            // The first matching branch wins. A stopped stream maps to PLAYING whether or not
            // restart is available. A non-stopped stream maps to PAUSED when the show has a
            // restart URL, and to STOPPED otherwise.
            val state = when {
                streamStatus.isStopped -> StreamStatus.State.PLAYING
                isRestartEnabled -> StreamStatus.State.PAUSED
                else -> StreamStatus.State.STOPPED
            }

            // The brand is read from the multiplexer's current stream rather than from
            // streamIdentifier, so the artwork placeholder and hero background follow whatever
            // stream the multiplexer holds.
            val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()
            val brandResources = RedesignedBrandResourcesResolver.getBrandResources(brandId)

            // The value is a 0–1 fraction, not a percentage. For example, 30000 ms of 120000 ms
            // gives 0.25. A zero duration gives Infinity, or NaN when the progress is also 0,
            // because this is float division.
            val progressPercent = if (seek == null) {
                null
            } else {
                (seek.liveProgressMillis.toFloat() / seek.durationMillis)
            }

            // Missing show or track data becomes empty strings, Show.EMPTY or Date(0). progress
            // is always fixed at 0f here; the live position goes in secondaryProgress.
            PlaybarData(
                streamIdentifier = streamIdentifier,
                brand = streamIdentifier.brand,
                brandId = streamIdentifier.brand.id,
                brandName = stationName,
                currentShow = currentShow ?: Show.EMPTY,
                showTitle = currentShow?.name ?: "",
                showTime = currentShow?.schedule ?: "",
                showStartTime = currentShow?.start ?: Date(0),
                showFinishTime = currentShow?.finish ?: Date(0),
                trackTitle = currentTrack?.title ?: "",
                trackArtist = currentTrack?.artist ?: "",
                trackAlbum = currentTrack?.artworkUrl ?: "",
                artworkPlaceholderRes = brandResources.artworkPlaceholder,
                heroBackground = brandResources.heroBackground,
                isLoading = isButtonDisabled,
                isInternetAvailable = isConnected,
                playbackButtonState = state,
                streamProgressMillis = seek?.liveProgressMillis ?: 0,
                streamDurationMillis = seek?.durationMillis ?: 0,
                secondaryProgress = progressPercent,
                primaryProgress = 0f,
                isSkipToNextVisible = isButtonEnabled,
                isSkipToNextEnabled = isSkipEnabled,
                shareData = IShareContent.LiveContentShareData(
                    shareUrl = streamIdentifier.model.universalId,
                    streamType = StreamType.LIVE,
                    stationName = shareData.first,
                    imageUrl = IImageUrl(shareData.second),
                    title = getLiveShareContentDescription(streamIdentifier)
                )
            )
        }
    }

    /**
     * Picks one of four string resources from two checks: whether the brand title is blank, and
     * whether HD is on.
     */
    private fun getLiveShareContentDescription(streamIdentifier: LiveStreamIdentifier): String {
        val brandName = streamIdentifier.brand.title
        // Evaluated on every combined emission, so a change in the HD setting shows up only when
        // some source emits again.
        val isHdEnabled = isHdEnabledUseCase()
        // A non-blank title is inserted into the live or live-HD string. A blank or
        // whitespace-only title selects the matching "no brand" string, which takes no argument.
        return when {
            brandName.isNotBlank() && isHdEnabled -> {
                resources.getString(
                    R.string.redesigned_expanded_playbar_header_live_hd,
                    brandName
                )
            }

            brandName.isNotBlank() && !isHdEnabled -> {
                resources.getString(
                    R.string.redesigned_expanded_playbar_header_live,
                    brandName
                )
            }

            brandName.isBlank() && isHdEnabled -> {
                resources.getString(
                    R.string.redesigned_expanded_playbar_header_live_hd_no_brand
                )
            }

            else -> resources.getString(
                R.string.redesigned_expanded_playbar_header_live_no_brand
            )
        }
    }
}
