/*
 * Immutable, module-internal value bundling one episode's identifiers, remote URL, local file
 * path, show type, download state and an optional download time.
 */
package com.global.downloads.mydownloads

import com.global.db.DownloadState
import com.global.guacamole.download.ShowType
import java.util.Date

internal data class DownloadEpisodeItem(
    val episodeId: String,
    val downloadManagerId: Long,
    val remoteUrl: String,
    val filePath: String,
    val showType: ShowType,
    val downloadState: DownloadState,
    val downloadTime: Date?
)
