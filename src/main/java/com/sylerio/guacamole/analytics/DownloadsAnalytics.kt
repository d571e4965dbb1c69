/*
 * Logs download-related analytics through AnalyticsLogger, pairing each newer named event with a
 * legacy Bundle event where one exists. Deletions and podcast completions emit both kinds.
 * Catch-up completions emit only the newer download_completed event through the shared
 * logDownloadCompleted helper.
 */
package com.sylerio.guacamole.analytics

import android.os.Bundle
import com.global.core.analytics.AnalyticsLogger
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity

class DownloadsAnalytics(
    val analyticsLogger: AnalyticsLogger
) {

    fun delete(episode: PodcastEpisodesEntity, podcastShows: PodcastShowsEntity) {
        analyticsLogger.logEvent("download_deleted",
            Pair("item_id", episode.episodeId),
            Pair("parent_id", podcastShows.showId))
        // the first show type logs a podcast deletion, the second a catch-up cancellation
        when (podcastShows.showType.ordinal) {
            0 -> analyticsLogger.logLegacyEvent(
                "podcast_episode_deleted", Bundle().apply {
                putString("episode_id", episode.episodeId)
                putString("show_id", podcastShows.showId)
                // Elapsed whole seconds since download, truncated by integer division: a download
                // made 90,500 ms ago gives 90.
                putLong("seconds_installed", (System.currentTimeMillis() - episode.downloadTime.time) / 1000)
            })
            1 -> analyticsLogger.logLegacyEvent(
                "catchup_file_download_cancelled", Bundle().apply {
                putString("episode_id", episode.episodeId)
                // Here episode_name is the episode's own title, whereas the catch-up overload
                // below takes it from the show.
                putString("episode_name", episode.title)
            })
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun delete(episode: CatchupEpisodeEntity, show: CatchupShowEntity) {
        analyticsLogger.logEvent("download_deleted",
            Pair("item_id", episode.episodeId),
            Pair("parent_id", show.showId))
        analyticsLogger.logLegacyEvent(
            "catchup_file_download_cancelled", Bundle().apply {
            putString("episode_id", episode.episodeId)
            putString("episode_name", show.title)
            putString("brand_name", show.brandName)
        })
    }

    /**
     * Takes the episode id first, while both public callers take the show id first and swap the
     * two when passing them on.
     */
    private fun logDownloadCompleted(episodeId: String, showId: String, autoDownloaded: Boolean) {
        analyticsLogger.logEvent("download_completed",
            Pair("item_id", episodeId),
            Pair("parent_id", showId),
            Pair("auto_downloaded", autoDownloaded))
    }

    fun catchUpDownloadCompleted(showId: String, episodeId: String, autoDownloaded: Boolean) {
        logDownloadCompleted(episodeId, showId, autoDownloaded)
    }

    fun podcastDownloadCompleted(showId: String, episodeId: String, duration: Long?, autoDownloaded: Boolean) {
        logDownloadCompleted(episodeId, showId, autoDownloaded)
        analyticsLogger.logLegacyEvent(
            "podcast_episode_download", Bundle().apply {
            putString("episode_id", episodeId)
            putString("show_id", showId)
            // length is only added when a duration is known; a null duration leaves the key out of
            // the bundle.
            duration?.let { putLong("length", it) }
        })
    }
}
