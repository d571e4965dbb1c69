/*
 * Builds the collapsed playbar's display state for a podcast stream. The invoke operator takes one
 * StreamStatus and merges three live sources with combineLatest: playbar metadata, seek position
 * and internet connectivity. Each source is mapped into an Optional by its own function object and
 * starts with an empty value. Every emission builds a fresh PlaybarData from the latest values of
 * these sources, the fixed status, brand resources from the stream multiplexer, and the podcast
 * episode model found on the stream identifier.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.collapsed.impl.R
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.playbar.ExtendedPlaybarStrategy
import com.global.guacamole.playback.playbar.LegacyPlaybarMetadata
import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.kotlin.extractValue
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.playback.MediaStreamInteractor
import com.global.playbar.playback.SeekInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

import java8.util.Optional

import javax.inject.Inject


internal class PodcastPlaybarController @Inject constructor(
    private val streamInteractor: MediaStreamInteractor,
    private val streamMultiplexer: IStreamMultiplexer,
    private val connectivityObservable: IConnectivityObservable,
    private val playbarStrategy: ExtendedPlaybarStrategy
) {
    /**
     * Loading, play-button state, the video flag and the identifier all come from this one
     * argument. They stay fixed for the life of the returned observable, so a new status needs a
     * new call.
     */
    operator fun invoke(streamStatus: StreamStatus): Observable<PlaybarData> {
        val streamIdentifier: StreamIdentifier = streamStatus.streamIdentifier
        // Each source starts with Optional.empty() because combineLatest emits only after every
        // source has emitted once. Without these seeds, no PlaybarData would appear until
        // metadata, position and connectivity had all reported. RxJava 3 forbids null items, so
        // Optional stands in for "nothing yet".
        val streamPostition: Observable<Optional<SeekInfo>> = streamInteractor.getSeekInfo(true, streamIdentifier)
            .map(StreamProgressObservableFunction)
            .startWithItem(Optional.empty())
        // Until connectivity emits, the empty seed leaves isOnline true, because only an explicit
        // false marks the playbar offline. Missing metadata likewise gives an empty title and
        // subtitle.
        return Observable.combineLatest(
            playbarStrategy.getMetadata().map(MetadataObservableFunction).startWithItem(Optional.empty()),
            streamPostition,
            connectivityObservable.internetConnectivityObservable()
                .map(InternetConnectionObservableFunction)
                .startWithItem(Optional.empty()),
            Function3<Optional<LegacyPlaybarMetadata>, Optional<SeekInfo>, Optional<Boolean>, PlaybarData>
            { optionalMetadata, optionalSeekInfo, optionalOnline ->

                val isOnline: Boolean = optionalOnline.extractValue() != false
                val metadata: LegacyPlaybarMetadata? = optionalMetadata.extractValue()
                val seekInfo: SeekInfo? = optionalSeekInfo.extractValue()
                val isLoading: Boolean = streamStatus.isLoading
                val title: String = metadata?.title ?: ""
                // A stopped stream maps to PLAYING. Every other status, including loading, maps to
                // PAUSED.
                val playButtonState: StreamStatus.State = if (streamStatus.isStopped) {
                    StreamStatus.State.PLAYING
                } else {
                    StreamStatus.State.PAUSED
                }
                // The brand comes from the multiplexer's current stream, not from
                // streamIdentifier, and is read again on each emission. A null brand is still
                // passed to the resolver, while PlaybarData receives 0.
                val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()
                val brandResources = RedesignedBrandResourcesResolver.getBrandResources(brandId)
                val subtitle: String = metadata?.subtitle ?: ""
                val imageUrl: String? = metadata?.imageUrl?.getImageUrl(0)
                // The progress is the fraction of the episode heard: for example, 30000 ms of
                // 120000 ms gives 0.25. With no seek info yet, progress stays null rather than 0.
                val progress: Float? = if (seekInfo != null) {
                    seekInfo.userProgressMillis.toFloat() / seekInfo.durationMillis.toFloat()
                } else {
                    null
                }

                // An episode model exists only when the identifier is a GenericStreamIdentifier
                // carrying a PodcastStreamModel. Otherwise it is null, so the publish date and
                // show title become empty and sharing uses EmptyShareData.
                val episodeModel: PodcastModel? = (streamIdentifier as? GenericStreamIdentifier)
                    ?.let { genericStreamIdentifier: GenericStreamIdentifier? ->
                        genericStreamIdentifier?.streamModel as? PodcastStreamModel
                    }?.model
                val publishDate: String = episodeModel?.extPublishDate ?: ""
                // Podcasts are never live, so the back-to-live button stays hidden.
                PlaybarData(
                    streamIdentifier = streamIdentifier,
                    brandId = brandId ?: 0,
                    showTime = publishDate,
                    showTitle = episodeModel?.showTitle ?: "",
                    trackAlbum = imageUrl ?: "",
                    trackArtist = subtitle,
                    artworkPlaceholderRes = brandResources.artworkPlaceholder,
                    heroBackground = brandResources.heroBackground,
                    streamProgressMillis = seekInfo?.userProgressMillis ?: 0,
                    streamDurationMillis = seekInfo?.durationMillis ?: 0,
                    primaryProgress = progress,
                    secondaryProgress = 0F,
                    isLoading = isLoading,
                    isInternetAvailable = isOnline,
                    playbackButtonState = playButtonState,
                    trackTitle = title,
                    isBackToLiveVisible = false,
                    isVideoAvailable = streamStatus.isHlsVideo,
                    shareData = if (episodeModel == null) {
                        IShareContent.EmptyShareData
                    } else {
                        // An empty shareUrl falls back to universalLink as the shared link.
                        IShareContent.OnDemandContentShareData(
                            episodeModel.id,
                            episodeModel.parentId,
                            StreamType.PODCAST,
                            episodeModel.shareUrl.takeIf { it.isNotEmpty() } ?: episodeModel.universalLink,
                            IImageUrl(episodeModel.imageUrl),
                            R.drawable.default_podcast_100x100,
                            episodeModel.title,
                            episodeModel.showTitle,
                        )
                    },
                )
            })
    }
}
