/*
 * Starts playback of a podcast episode the user selected. It builds a stream model from the
 * episode and swaps in the downloaded file URL when one exists. It then passes the result to the
 * stream multiplexer. The returned Completable reports only completion or failure, not the model
 * that was played.
 */
package com.global.podcasts.domain

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.download.ShowType
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.playback.api.domain.PlayUseCase
import com.global.podcasts.api.models.PodcastEpisode
import io.reactivex.rxjava3.core.Completable

class PlayPodcastEpisodeUseCase(
    private val downloadsModel: DownloadsModel,
    private val multiplexer: IStreamMultiplexer,
    private val schedulers: SchedulerProvider
) : PlayUseCase<PodcastEpisode> {
    /**
     * Nothing is looked up or played until the returned Completable is subscribed.
     */
    override fun invoke(playable: PodcastEpisode, subplatform: Subplatform): Completable {
        // Fields are passed positionally, so their order must follow PodcastModel's constructor.
        val streamModel = PodcastStreamModel(
            model = PodcastModel(
                playable.episodeId,
                playable.showId,
                playable.author,
                playable.title,
                playable.showTitle,
                playable.pubDateString,
                playable.extendedPubDateString,
                playable.imageUrl,
                playable.enclosureUrl,
                playable.hasAds,
                0L,
                playable.universalLink,
                playable.durationMs,
                playable.nextContentLink,
                playable.isExplicit
            )
        )
        // The download lookup runs on the background scheduler, while mapping and the playPodcast
        // call run on the main scheduler. Any error from the lookup or the mapping is replaced by
        // the streaming model, but an exception thrown by playPodcast still fails the Completable.
        return downloadsModel.getDownloadedEpisodeUrl(streamModel.model.id, ShowType.PODCAST)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map(DownloadedUrlToStreamModelMapper(streamModel))
            // Without a downloaded file the episode is streamed.
            .onErrorReturn { streamModel }
            .doOnSuccess { multiplexer.playPodcast(it, subplatform, trigger = PlaybackTrigger.USER_CLICK) }
            .ignoreElement()
    }
}
