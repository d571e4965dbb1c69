/*
 * Pairs an episode id with its download state as one immutable value.
 */
package com.global.action.download.impl.domain

import com.global.db.DownloadState

data class EpisodeDownload(
    val state: DownloadState,
    val episodeId: String
)
