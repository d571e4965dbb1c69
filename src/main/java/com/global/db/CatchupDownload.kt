package com.global.db

import com.global.guacamole.download.ShowType

/**
 * A catch-up episode found by its download manager id, with its show's title and brand.
 */
data class CatchupDownload(
    override val showId: String,
    override val episodeId: String,
    val downloadState: DownloadState,
    val showType: ShowType?,
    override val title: String,
    val brandId: Int,
    val brandName: String,
    val theme: String,
    val filePath: String,
    override val imageUrl: String,
    val universalLink: String,
    val isAutoDownload: Boolean,
) : CompletedDownload
