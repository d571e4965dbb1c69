/*
 * Builds a live stream of playbar display state for a live-restart stream. It combines the
 * tracklist, playback progress, connectivity and share data into one `PlaybarData` per update. The
 * first three sources are wrapped in `Optional` and seeded with an empty value, so the combined
 * output can start before they report anything. Share data has no seed, so nothing is emitted
 * until it arrives. Show details come from the restarted show on the identifier, while artwork and
 * hero background come from the brand of the multiplexer's current stream.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import io.reactivex.rxjava3.core.Observable
import unnamed.MessageFormatter
import java8.util.Optional

class LiveRestartPlaybarController(
    private val streamProgress: LiveRestartEpisodeStreamProgressObservable,
    private val streamMultiplexer: IStreamMultiplexer,
    private val tracklistObservables: ITracklistObservableFactory,
    private val connectivityObservable: IConnectivityObservable,
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val schedulers: SchedulerProvider
) {

    /**
     * Precondition: the status must carry a `LiveRestartStreamIdentifier`. The `as` cast below
     * throws `ClassCastException` for any other identifier type, before any observable is built.
     */
    operator fun invoke(streamStatus: StreamStatus): Observable<PlaybarData> {
        val streamIdentifier = streamStatus.streamIdentifier as LiveRestartStreamIdentifier

        val stationId = LiveRestartStreamIdentifier.getStationId(streamIdentifier)

        // Seeding with `Optional.empty()` matters because `combineLatest` waits until every source
        // has emitted at least once. Without the seed, the playbar would stay blank until the
        // first progress tick.
        val streamProgressObservable = streamProgress.progressObservable(streamIdentifier)
            .streamProgressObservable
            .map { it.toOptional() }
            .startWithItem(Optional.empty())

        // The tracklist is looked up by the identifier's brand, not by station id, and it is
        // seeded empty for the same `combineLatest` reason as progress.
        val trackListObservable = tracklistObservables.getLiveRestartTracklistObservable(streamIdentifier.brand)
            .tracklist
            .map { it.toOptional() }
            .startWithItem(Optional.empty())

        val internetConnectionObservable = connectivityObservable.internetConnectivityObservable()
            .map { it.toOptional() }
            .startWithItem(Optional.empty())

        // This source is not seeded, so the whole combined stream emits nothing until share data
        // has emitted once.
        val shareDataObservable = nowPlayingInteractor.getShareDataObservable(stationId)

        // The lambda parameters follow the source order below. The fourth value is destructured
        // into title and image through its component functions, so reordering the sources would
        // break the lambda.
        return Observable.combineLatest(
            trackListObservable, // tracklist
            streamProgressObservable,
            internetConnectionObservable,
            MessageFormatter.applySchedulers(schedulers, shareDataObservable.subscribeOn(schedulers.background)),
            { optionalNPStream, // combine/zip arguments in order from top to bottom
                optionalProgress,
                optionalConnection,
                (shareTitle, shareImage) ->
                val trackList: Tracklist? = optionalNPStream.extractValue()
                val data: IStreamProgressObservable.StreamProgressData? = optionalProgress.extractValue()
                // An unknown connection state counts as connected, so the playbar is not shown as
                // loading before the first connectivity event.
                val connectionAvailable: Boolean = optionalConnection.extractValue() ?: true
                // Losing connectivity also shows the loading state, even when the stream itself is
                // not loading.
                val loading = streamStatus.isLoading || !connectionAvailable
                val state = if (streamStatus.isStopped) StreamStatus.State.PLAYING else StreamStatus.State.PAUSED
                // The brand id is read from the multiplexer's current stream on every combined
                // emission, not from this controller's identifier. It may therefore differ from
                // `streamIdentifier.brand`, which supplies `brandId` and `brandName` below.
                val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()
                val brandResourceResolver = RedesignedBrandResourcesResolver
                val brandResources = brandResourceResolver.getBrandResources(brandId)

                // The ratio is progress divided by duration as a float, and it is null until
                // progress arrives. For example, liveProgress 30000 and duration 120000 give 0.25.
                val liveProgressRatio = data?.let { p -> (p.liveProgress.toFloat() / p.duration) } // seek bar progress for live stream
                val userProgressRatio = data?.let { p -> (p.userProgress.toFloat() / p.duration) } // seek bar progress for archive stream/user

                val restartedShow = streamIdentifier.restartedShow

                // Before the tracklist arrives, the track fields are empty strings. Before
                // progress arrives, the millisecond fields are 0 and both progress ratios are
                // null. The user ratio becomes the primary progress and the live ratio the
                // secondary.
                PlaybarData(
                    streamIdentifier = streamIdentifier,
                    brandId = streamIdentifier.brand.id,
                    brandName = streamIdentifier.brand.title,
                    currentShow = restartedShow,
                    showTitle = restartedShow.name.orEmpty(),
                    showTime = restartedShow.schedule.orEmpty(),
                    showStartTime = restartedShow.start,
                    showFinishTime = restartedShow.finish,
                    trackTitle = trackList?.currentTrack?.title ?: "",
                    trackArtist = trackList?.currentTrack?.artist ?: "",
                    trackAlbum = trackList?.currentTrack?.imageUrl?.getImageUrl(0).orEmpty(),
                    artworkPlaceholderRes = brandResources.artworkPlaceholder,
                    heroBackground = brandResources.heroBackground,
                    isLoading = loading,
                    isInternetAvailable = connectionAvailable,
                    playbackButtonState = state,
                    streamProgressMillis = data?.liveProgress ?: 0,
                    streamDurationMillis = data?.duration ?: 0,
                    primaryProgress = userProgressRatio,
                    secondaryProgress = liveProgressRatio,
                    isBackToLiveVisible = true,
                    shareData = IShareContent.LiveContentShareData(
                        streamIdentifier.model.universalId,
                        streamType = StreamType.LIVE_RESTART,
                        title = shareTitle,
                        imageUrl = IImageUrl(shareImage),
                        stationName = streamIdentifier.brand.title
                    )
                )
            })
    }
}
