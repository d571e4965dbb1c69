/*
 * Reporting contract for download events. Completion of a podcast or catch-up episode download is
 * reported with an auto-download flag, and podcasts also pass an optional duration. Deletion of a
 * stored episode is reported together with its show's database entity.
 */
package com.global.downloads.mydownloads

import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity

interface DownloadsAnalytics {
    fun podcastDownloadCompleted(
        showId: String?,
        episodeId: String,
        duration: Long?,
        autoDownloaded: Boolean,
    )

    fun catchUpDownloadCompleted(
        showId: String?,
        episodeId: String,
        autoDownloaded: Boolean,
    )

    fun delete(
        episode: PodcastEpisodesEntity,
        podcastShows: PodcastShowsEntity,
    )

    fun delete(
        episode: CatchupEpisodeEntity,
        show: CatchupShowEntity,
    )
}
