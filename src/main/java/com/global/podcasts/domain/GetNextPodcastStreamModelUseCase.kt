/*
 * Resolves the stream model for the item that follows the current podcast model, preferring local
 * data. It zips two DownloadsModel lookups for the next content id. If both the downloaded episode
 * and its show exist, it builds the model locally. Otherwise it falls back to
 * GetPodcastPlayableStreamModelUseCase. With no usable id it returns Single.never(), so callers
 * must not wait on it for a value or an error.
 */
package com.global.podcasts.domain

import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.getDownloadedDataIfExists
import com.global.podcasts.api.domain.GetPodcastPlayableStreamModelUseCase
import com.global.podcasts.api.models.Episode
import com.global.podcasts.api.models.Show
import com.global.podcasts.api.models.mapToStreamModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class GetNextPodcastStreamModelUseCase(
    private val getPodcastPlayableEpisodeUseCase: GetPodcastPlayableStreamModelUseCase,
    private val downloadsModel: DownloadsModel,
    private val timeUtils: TimeUtils,
) {

    operator fun invoke(podcastModel: PodcastModel): Single<PodcastStreamModel> {
        // A null nextContentId skips everything and reaches the trailing Elvis, which returns
        // Single.never().
        return podcastModel.nextContentId
            ?.let { nextContentId ->
                return@let Single.zip(
                    downloadsModel.getDownloadedEpisodeById(nextContentId),
                    downloadsModel.getShowByEpisodeId(nextContentId)
                ) { episodeOptional: Optional<Episode>, podcastOptional: Optional<Podcast> ->
                    Pair(episodeOptional, podcastOptional)
                }
                .flatMap {
                    val episodeOptional = it.first
                    val podcastOptional = it.second

                    // Both halves must be present. An episode downloaded without its show, or the
                    // reverse, drops to the remote branch as long as the id is not blank.
                    if (episodeOptional.isPresent && podcastOptional.isPresent) {
                        val episode = episodeOptional.get()
                        // The episode's show is replaced with one built from the downloaded
                        // podcast. Author, ads flag and resume position (the episode's offsetMs)
                        // also come from local data. firstOrError then turns the one-item
                        // Observable back into a Single.
                        val podcast = podcastOptional.get()
                        //update with podcasts show data
                        Observable.just(
                            mapToStreamModel(
                                episode.copy(
                                    show = Show(
                                        id = podcast.id,
                                        title = podcast.title,
                                        imageUrl = podcast.imageUrl,
                                        link = podcast.link,
                                    )
                                ),
                                authorName = podcast.author,
                                adswizzPodcast = podcast.hasAds,
                                currentPosition = episode.offsetMs,
                                timeUtils = timeUtils
                            )
                        ).getDownloadedDataIfExists(downloadsModel).firstOrError()
                    } else if (nextContentId.isNotBlank()) {
                        // Remote fallback; it may itself never emit if the content is not a
                        // podcast.
                        getPodcastPlayableEpisodeUseCase.invoke(nextContentId)
                    } else {
                        // A blank id skips the remote lookup and the result never completes.
                        Single.never()
                    }
                }
            }
            ?: Single.never()
    }
}
