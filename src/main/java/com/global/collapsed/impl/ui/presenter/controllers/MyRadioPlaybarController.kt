/*
 * Builds the playbar state for a My Radio stream as an observable of PlaybarData, combining the
 * current tracklist entry, optional live episode info, connectivity, and localized brand name and
 * tagline. Each source observable is seeded with an empty optional or blank string, so
 * combineLatest emits a first PlaybarData on subscription and again whenever any source changes.
 * Loading and button state come from the StreamStatus passed in and are read once, so a new status
 * needs a new invocation.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.MyRadioFeatureDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.mapOptional
import com.global.guacamole.utils.rx3.mapToOptional
import com.global.guacamole.utils.rx3.orElse
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel
import com.global.myradio.models.MyRadioTrackInfo
import com.global.playback.api.streams.IStreamMultiplexer
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

class MyRadioPlaybarController(
    private val streamMultiplexer: IStreamMultiplexer,
    private val tracklistObservableFactory: ITracklistObservableFactory,
    private val localizationModel: ILocalizationModel,
    private val connectivityObservable: IConnectivityObservable,
    private val myRadioLiveEpisodeInfoModel: MyRadioLiveEpisodeInfoModel
) {

    /**
     * The cast throws if the status identifier is not a MyRadioStreamIdentifier, so only My Radio
     * streams may be passed here.
     */
    operator fun invoke(streamStatus: StreamStatus): Observable<PlaybarData> =
        (streamStatus.streamIdentifier as MyRadioStreamIdentifier).let {
            val brand = it.brand
            val trackForSongTypeStream = tracklistObservableFactory.getMyRadioTracklistObservable(it.brand)
                .tracklist
                .map { trackList -> (trackList.currentTrack as MyRadioTrackInfo).toOptional() }
                .startWithItem(Optional.empty())

            // Non-song tracks are replaced by the live episode info when it is available
            val trackForRtmpStream = trackForSongTypeStream
                .map { trackInfo ->
                    val info = trackInfo.extractValue()
                    // Only a present track whose type is not SONG yields true; an empty optional
                    // yields false and keeps the plain tracklist stream.
                    info != null && info.trackType != TrackType.SONG
                }
                .switchMap { isExplicitTrackStream ->
                    if (isExplicitTrackStream)
                        // If the model returns null, the tracklist stream is used instead;
                        // switchMap drops the previous inner source each time the flag emits.
                        myRadioLiveEpisodeInfoModel.getMyRadioLiveEpisodeInfo(brand)
                            ?.map { it.toOptional() }
                            ?: trackForSongTypeStream
                    else {
                        trackForSongTypeStream
                    }
                }.startWithItem(Optional.empty())

            // Walks features, then myRadio, then name through optionals, so details with no
            // features or no My Radio entry emit an empty name.
            val brandName = localizationModel
                .getDetailsObservable(brand)
                .map(mapToOptional(LocalizationDetailsDTO::features))
                .map(mapOptional(FeatureListDTO::myRadio))
                .map(mapOptional(MyRadioFeatureDTO::name))
                .map(orElse(""))
                .startWithItem("")

            // Subscribes to the details observable separately from brandName, reading the station
            // tagline directly.
            val brandTaglineName = localizationModel
                .getDetailsObservable(brand)
                .map { it.station.tagLine }
                .startWithItem("")

            // Every source starts with a seed item, so combineLatest does not wait for the
            // network, tracklist or localization before the first emission.
            Observable.combineLatest(
                trackForRtmpStream,
                trackForSongTypeStream,
                connectivityObservable.internetConnectivityObservable()
                    .map { isConnected -> isConnected.toOptional() }
                    .startWithItem(Optional.empty()),
                brandName,
                brandTaglineName
            ) { trackForRtmpStream, currentTrack, darkenGradient, brandName, brandTagline ->
                val trackInfo = trackForRtmpStream.extractValue()
                val secondaryTrackInfo = currentTrack.extractValue()
                // Until connectivity reports, the empty optional defaults to true, so a missing
                // reading never forces the loading state.
                val darkenGradient = darkenGradient.extractValue() ?: true
                // For example, a stream that is not loading but has connectivity false still
                // reports isLoading true.
                val isLoading = streamStatus.isLoading || darkenGradient.not()
                // Skip state comes from the tracklist track, not the substituted episode info, and
                // is false when no track is present.
                val isSkipEnabled = secondaryTrackInfo?.isSkippable ?: false
                // The brand id is taken from the multiplexer's current stream, not from the
                // identifier passed in.
                val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()
                val brandResources = RedesignedBrandResourcesResolver.getBrandResources(brandId)
                // A null brand id resolves resources with null but is stored as 0.
                val brandFallbackId: Int = brandId ?: 0
                // A stopped stream maps to PLAYING and any other state to PAUSED; progress values
                // are fixed at zero and skip is always visible.
                PlaybarData(
                    streamIdentifier = it,
                    brandId = brandFallbackId,
                    brandName = brandName,
                    stationTagLine = brandTagline,
                    artworkPlaceholderRes = brandResources.artworkPlaceholder,
                    heroBackground = brandResources.heroBackground,
                    isLoading = isLoading,
                    isInternetAvailable = darkenGradient,
                    playbackButtonState = if (streamStatus.isStopped) StreamStatus.State.PLAYING else StreamStatus.State.PAUSED,
                    trackTitle = trackInfo?.title ?: "",
                    trackArtist = trackInfo?.artist ?: "",
                    trackAlbum = trackInfo?.imageThumbnailUrl?.getImageUrl(0) ?: "",
                    primaryProgress = 0f,
                    secondaryProgress = 0f,
                    isSkipToNextVisible = true,
                    isSkipToNextEnabled = isSkipEnabled
                )
            }
        }
}
