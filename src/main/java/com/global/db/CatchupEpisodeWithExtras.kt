/*
 * Episode row with the same ids, dates and download fields as CatchupEpisodeEntity, but without
 * seen and with required brand and imageUrl strings.
 */
package com.global.db

import com.global.db.DownloadState
import java.util.Date

data class CatchupEpisodeWithExtras(
        val episodeId: String,
        val showId: String,
        val startDate: Date,
        val endDate: Date? = null,
        val fileRemoteUrl: String,
        val filePath: String = "",
        val downloadManagerId: Long = 0,
        val downloadState: DownloadState = DownloadState.NONE,
        val downloadDate: Date? = null,
        val brand: String,
        val imageUrl: String,
        val universalLink: String = ""
)
