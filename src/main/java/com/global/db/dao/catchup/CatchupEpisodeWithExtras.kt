package com.global.db.dao.catchup

import com.global.db.DownloadState
import java.util.Date

/**
 * A catch-up episode row joined with the brand, images and description of its show, as the
 * episodes-by-show query selects them.
 */
data class CatchupEpisodeWithExtras(
    val episodeId: String,
    val showId: String,
    val startDate: Date,
    val endDate: Date?,
    val fileRemoteUrl: String,
    val filePath: String,
    val downloadManagerId: Long,
    val downloadState: DownloadState,
    val downloadDate: Date?,
    val brandId: Int,
    val brandName: String,
    val theme: String,
    val imageUrl: String,
    val imageWithBackgroundUrl: String,
    val description: String,
    val universalLink: String,
    val shareUrl: String?,
    val isPremium: Boolean,
)
