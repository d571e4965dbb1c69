/*
 * Data holder for one episode in the downloads list, built from constructor values with defaults
 * for the optional text and flags. Its helpers derive an image wrapper, the age of the download,
 * and whether a local file still has to be fetched.
 */
package com.global.downloads.ui.listing.views

import com.global.core.schedule.utils.EpisodeImageUrl
import com.global.db.DownloadState
import com.global.guacamole.brand.BrandDescription

import java.util.Date

data class MyDownloadsEpisodeItem(
    val downloadManagerId: Long,
    val showId: String,
    val episodeId: String,
    val filePath: String,
    val startDate: Date,
    val endDate: Date? = null,
    val showTitle: String,
    val episodeTitle: String,
    val imageUrl: String,
    val remoteUrl: String,
    val duration: Long,
    val size: Long,
    val downloadTime: Date,
    val downloadState: DownloadState,
    val downloadProgress: Int,
    val playProgress: Long,
    val isStreaming: Boolean,
    val expiresAt: Date?,
    val showAuthor: String = "",
    val publishDate: String? = null,
    val extPublishDate: String? = null,
    val brandDescription: BrandDescription,
    val description: String,
    val universalLink: String = "",
    val shareUrl: String = "",
    val isPremium: Boolean = false,
    val hasVideo: Boolean
) {
    fun getEpisodeImage(): EpisodeImageUrl {
        return EpisodeImageUrl(imageUrl)
    }

    /**
     * Whole seconds since downloadTime, truncated by Long division: a download made 90,500 ms ago
     * gives 90, and a downloadTime in the future gives a negative value.
     */
    fun getSecondsInstalled() = (System.currentTimeMillis() - downloadTime.time) / 1000

    // No local file yet, so the episode still has to be downloaded
    val shouldDownload: Boolean
        get() = filePath.isEmpty()
}
