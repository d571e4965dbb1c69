/*
 * Produces a live stream of PlaybarData for a playlist stream. invoke treats the status's
 * identifier as a playlist identifier and combines three sources: the current track, the station's
 * brand name and internet connectivity. The current track comes from the playlist tracklist, or
 * from station track info when the tracklist has no current track. The brand name is fetched from
 * the playlists API. Each combined emission is mapped into PlaybarData, together with the status
 * passed in and the multiplexer's current brand, and share data is built from the playlist model.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playlists.data.models.PlaylistTrackInfoModel
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional
import unnamed.Helpers

/**
 * Holds no state of its own beyond the injected dependencies, so each invoke call builds a new,
 * independent observable chain.
 */
class LivePlaylistsPlaybarController(
    private val streamMultiplexer: IStreamMultiplexer,
    private val tracklistObservableFactory: ITracklistObservableFactory,
    private val playlistsApi: PlaylistsApi,
    private val connectivityObservable: IConnectivityObservable,
    private val trackInfoModel: PlaylistTrackInfoModel,
    private val retryHandler: IRetryHandler
) {
    /**
     * The identifier must be a PlaylistStreamIdentifier or the cast throws ClassCastException. The
     * streamStatus is captured once, so its loading and stopped flags stay fixed for every
     * emission, and a new status needs a new invoke call.
     */
    operator fun invoke(streamStatus: StreamStatus): Observable<PlaybarData> =
        streamStatus
            .streamIdentifier
            .let { it as PlaylistStreamIdentifier }
            .run {
                val playlistLink = PlaylistStreamIdentifier.getPlaylistLink(this)
                val model = PlaylistStreamIdentifier.getModel(this).model

                // Starting with an empty Optional makes this emit at once, before the tracklist
                // delivers. distinctUntilChanged then drops repeats of the same current track.
                val trackInfoObservable = Helpers.wrap(
                    tracklistObservableFactory
                        .getPlaylistTracklistObservable(playlistLink)
                        .tracklist
                        .map { it.currentTrack.toOptional() }
                        .startWithItem(Optional.empty())
                        .distinctUntilChanged()
                )

                // switchMap drops a running station lookup as soon as a real track arrives. The
                // station branch also starts empty, so trackInfo emits without waiting for the
                // network.
                val trackInfo = Helpers.wrap(
                    trackInfoObservable
                        .distinctUntilChanged()
                        .switchMap {
                            val currentTrackInfo = it.extractValue()

                            // Fall back to the station's track info while the tracklist has no current track
                            if (currentTrackInfo == null) {
                                trackInfoModel
                                    .getStationTrackInfoObservable(playlistLink)
                                    .toRx3Observable()
                                    .map { trackInfo -> trackInfo.toOptional() }
                                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                                    .startWithItem(Optional.empty())
                            } else {
                                Observable.just(it)
                            }
                        }
                )

                // The playlist is refetched, and any earlier request dropped, each time
                // trackInfoObservable emits, including its initial empty value. No start item is
                // given, so combineLatest emits nothing until the first playlist response arrives.
                val brandName = Helpers.wrap(
                    trackInfoObservable
                        .switchMap { _ ->
                            playlistsApi.playlist(playlistLink)
                                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                                .map { it.station.name.orEmpty().toOptional() }
                        }
                )

                val isOnline = Helpers.wrap(
                    connectivityObservable
                        .internetConnectivityObservable()
                        .map { it.toOptional() }
                )

                Observable
                    .combineLatest(
                        trackInfo,
                        brandName,
                        isOnline
                    ) { trackInfo, brandName, isOnline ->
                        val brandNameValue = brandName.extractValue()
                        val trackInfoValue = trackInfo.extractValue()
                        // A missing connectivity value is treated as online.
                        val currentPlayingStatus = isOnline.extractValue() ?: true
                        // The progress state is shown while loading or offline; for example, not
                        // loading but offline gives true.
                        val isButtonProgress = streamStatus.isLoading || currentPlayingStatus.not()
                        val currentTrack = trackInfoValue?.title.orEmpty()
                        val currentArtist = trackInfoValue?.artist.orEmpty()
                        // The button holds the state a press moves to: a stopped stream yields
                        // PLAYING, and any other state yields STOPPED.
                        val nextState =
                            if (streamStatus.isStopped) StreamStatus.State.PLAYING else StreamStatus.State.STOPPED

                        // The brand is read from the multiplexer's current stream at each
                        // emission, not from streamStatus, and may be null.
                        val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()

                        val brandResources = RedesignedBrandResourcesResolver.getBrandResources(brandId)
                        // trackAlbum carries this image URL, which is empty when there is no track
                        // or image.
                        val imageUrl = trackInfoValue?.imageUrl?.getImageUrl(0).orEmpty()
                        val currentTrackImage = brandResources.artworkPlaceholder

                        PlaybarData(
                            streamIdentifier = this,
                            brandId = brandId ?: 0,
                            brandName = brandNameValue.orEmpty(),
                            trackTitle = currentTrack,
                            trackArtist = currentArtist,
                            trackAlbum = imageUrl,
                            artworkPlaceholderRes = currentTrackImage,
                            heroBackground = brandResources.heroBackground,
                            isLoading = isButtonProgress,
                            isInternetAvailable = currentPlayingStatus,
                            playbackButtonState = nextState,
                            primaryProgress = 0f,
                            secondaryProgress = 0f,
                            isSkipToNextVisible = false,
                            shareData = getShareData(model)
                        )
                    }
            }

    /**
     * The share image falls back to an empty URL when the playlist model has no image.
     */
    private fun getShareData(model: PlaylistModel): IShareContent.LiveContentShareData =
        IShareContent.LiveContentShareData(
            shareUrl = model.shareUrl,
            streamType = StreamType.PLAYLIST,
            imageUrl = IImageUrl(model.imageUrl.orEmpty()),
            placeholder = 2131232197,
            title = model.title
        )
}
