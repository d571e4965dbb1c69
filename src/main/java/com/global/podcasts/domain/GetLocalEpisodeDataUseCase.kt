/*
 * Reads one stored episode by id from the podcasts database on the background scheduler. It
 * returns the episode as a domain Episode only if its download has finished.
 */
package com.global.podcasts.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.podcast.PodcastsDao
import com.global.db.DownloadState
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.models.Episode
import com.global.podcasts.toEpisode
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException

class GetLocalEpisodeDataUseCase(
        private val podcastsDao: PodcastsDao,
        private val schedulers: SchedulerProvider,
        private val timeUtils: TimeUtils
) {

    operator fun invoke(episodeId: String): Single<Episode> =
            podcastsDao.loadEpisodeById(episodeId).toSingle()
                    .subscribeOn(schedulers.background)
                    .map {
                        // Any download state other than DONE fails the Single with
                        // NoSuchElementException instead of returning an episode whose download is
                        // not complete.
                        if (it.downloadState != DownloadState.DONE) {
                            throw NoSuchElementException("Episode data not available")
                        } else {
                            it.toEpisode(timeUtils)
                        }
                    }
}
