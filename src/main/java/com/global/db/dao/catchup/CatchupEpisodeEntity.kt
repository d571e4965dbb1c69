/*
 * Describes one catch-up episode of a show, with its remote file, local download tracking, seen
 * flag and sharing links.
 */
package com.global.db.dao.catchup

import com.global.db.DownloadState
import java.util.Date

data class CatchupEpisodeEntity(
    val episodeId: String,
    val showId: String,
    val startDate: Date,
    val endDate: Date? = null,
    val fileRemoteUrl: String,
    val filePath: String = "",
    val downloadManagerId: Long = 0L,
    val downloadState: DownloadState = DownloadState.NONE,
    val downloadDate: Date? = null,
    val seen: Boolean? = false,
    val universalLink: String = "",
    val shareUrl: String = "",
    val autoDownload: Boolean = false,
    val isPremium: Boolean = false
) {
    companion object {
        /**
         * Empty placeholder episode whose startDate is fixed when the companion first loads;
         * data-class equality compares that date too.
         */
        val NONE = CatchupEpisodeEntity("", "", Date(), null, "", "")
    }
}
