/*
 * Holds, as an immutable value with generated equality and copy, one episode's identifiers, title,
 * remote URL, local file path and show type.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.download.ShowType

data class DownloadEpisodeFailed(
    val episodeId: String,
    val downloadManagerId: Long,
    val title: String,
    val remoteUrl: String,
    val filePath: String,
    val showType: ShowType
)
