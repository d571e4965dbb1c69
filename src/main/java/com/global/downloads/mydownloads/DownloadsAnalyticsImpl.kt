/*
 * Turns download lifecycle moments, meaning completed downloads and deleted catch-up or podcast
 * episodes, into analytics events on the injected AnalyticsLogger. Each action first logs a
 * key-value event through logEvent. Where needed, it also logs a second, Bundle-based event
 * through logLegacyEvent, so one user action can produce two records. Both completion methods
 * share the private logDownloadCompleted helper. Deletion picks its legacy event by the entity
 * type passed in and, for podcast-table rows, by the show's ShowType.
 */
package com.global.downloads.mydownloads

import android.os.Bundle
import com.global.analytics.api.AnalyticsLogger
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.guacamole.download.ShowType

internal class DownloadsAnalyticsImpl(
    private val analytics: AnalyticsLogger
) : DownloadsAnalytics {

    /**
     * Catch-up completion logs only the shared completion event, with no legacy event.
     */
    override fun catchUpDownloadCompleted(showId: String?, episodeId: String, autoDownloaded: Boolean) {
        logDownloadCompleted(episodeId, showId, autoDownloaded)
    }

    override fun podcastDownloadCompleted(
        showId: String?,
        episodeId: String,
        duration: Long?,
        autoDownloaded: Boolean
    ) {
        // The shared completion event goes first. The legacy event then repeats the ids and adds
        // the episode length.
        logDownloadCompleted(episodeId, showId, autoDownloaded)
        val params = Bundle().apply {
            putString("episode_id", episodeId)
            putString("show_id", showId)
            // The length key is written only when duration is known, so a null duration omits the
            // key instead of writing zero.
            duration?.let { putLong("length", it) }
        }
        analytics.logLegacyEvent("podcast_episode_download", params)
    }

    override fun delete(episode: CatchupEpisodeEntity, show: CatchupShowEntity) {
        analytics.logEvent(
            "download_deleted",
            "item_id" to episode.episodeId,
            "parent_id" to show.showId
        )

        val params = Bundle().apply {
            putString("episode_id", episode.episodeId)
            // Here episode_name is filled from the show's title, not from the episode entity.
            putString("episode_name", show.title)
            putString("brand_name", show.brandName)
        }
        analytics.logLegacyEvent("catchup_file_download_cancelled", params)
    }

    private fun logDownloadCompleted(episodeId: String, showId: String?, autoDownloaded: Boolean) {
        // A null showId becomes an empty string, so parent_id is present on every completion
        // event.
        analytics.logEvent(
            "download_completed",
            "item_id" to episodeId,
            "parent_id" to showId.orEmpty(),
            "auto_downloaded" to autoDownloaded
        )
    }

    override fun delete(episode: PodcastEpisodesEntity, podcastShows: PodcastShowsEntity) {
        analytics.logEvent(
            "download_deleted",
            "item_id" to episode.episodeId,
            "parent_id" to podcastShows.showId
        )

        // Podcast-table rows split by show type. RADIO rows reuse the catch-up cancellation event
        // name. PODCAST rows log a deletion event that says how long the file was kept.
        when (podcastShows.showType) {
            ShowType.RADIO -> {
                val params = Bundle().apply {
                    putString("episode_id", episode.episodeId)
                    putString("episode_name", episode.title)
                }
                analytics.logLegacyEvent("catchup_file_download_cancelled", params)
            }
            ShowType.PODCAST -> {
                val params = Bundle().apply {
                    putString("episode_id", episode.episodeId)
                    putString("show_id", podcastShows.showId)

                    // Age of the download in whole seconds, truncated by integer division. For
                    // example, a download made 90,500 ms ago gives 90.
                    val seconds = (System.currentTimeMillis() - episode.downloadTime.time) / 1000L
                    putLong("seconds_installed", seconds)
                }
                analytics.logLegacyEvent("podcast_episode_deleted", params)
            }
        }
    }
}
