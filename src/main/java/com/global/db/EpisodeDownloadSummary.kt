package com.global.db

import com.global.guacamole.download.ShowType

/**
 * One episode row with the fields a download job needs, as the episode-summary queries select
 * them.
 */
data class EpisodeDownloadSummary(
    val episodeId: String,
    val downloadManagerId: Long,
    val title: String,
    val remoteUrl: String,
    val filePath: String,
    val showType: ShowType,
)
