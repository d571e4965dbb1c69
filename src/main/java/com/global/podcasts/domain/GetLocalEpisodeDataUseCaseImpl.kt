/*
 * Loads one episode from the local podcast database on the background scheduler and turns it into
 * an Episode only if its download state is DONE. A row in any other state fails with
 * IllegalStateException, and a missing row fails with NoSuchElementException.
 */
package com.global.podcasts.domain

import com.global.podcasts.toEpisode
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.domain.GetLocalEpisodeDataUseCase
import com.global.podcasts.api.models.Episode

import io.reactivex.rxjava3.core.Single


internal class GetLocalEpisodeDataUseCaseImpl(
    private val podcastsDao: PodcastsDao,
    private val schedulers: SchedulerProvider,
    private val timeUtils: TimeUtils,
) : GetLocalEpisodeDataUseCase {

    override fun invoke(episodeId: String): Single<Episode> {
        return podcastsDao.loadEpisodeById(episodeId)
            .subscribeOn(schedulers.background)
            .map {
                // Only fully downloaded episodes have local data
                if (it.downloadState == DownloadState.DONE) {
                    return@map it.toEpisode(timeUtils)
                }
                // error() throws IllegalStateException, and inside map the throw reaches
                // subscribers as an onError signal.
                error("Episode data not available")
            }
            .switchIfEmpty(Single.error(NoSuchElementException("Episode data not available")))
    }
}
