/*
 * Carries one downloaded or streaming episode for the downloads listing, with derived values
 * computed on each read instead of stored. Optional text fields default to empty strings or null.
 */
package com.sylerio.guacamole.mydownloads.listing.views

import com.global.core.schedule.utils.EpisodeImageUrl
import com.global.guacamole.brand.BrandDescription
import com.global.db.DownloadState
import java.util.Date

data class MyDownloadsEpisodeItem constructor(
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

    val universalLink: String = ""
) {
    val episodeImage: EpisodeImageUrl
        get() = EpisodeImageUrl(imageUrl)
    /**
     * Whole seconds since downloadTime, read from the clock each time; 2,500 ms ago gives 2, and a
     * future downloadTime gives a negative number.
     */
    val secondsInstalled: Long
        get() = ((System.currentTimeMillis() - downloadTime.time) / 1000)
    /**
     * An empty filePath means no local file is recorded, so the item still needs downloading.
     */
    val shouldDownload: Boolean
        get() = filePath.isEmpty()
}
