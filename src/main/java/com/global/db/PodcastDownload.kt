package com.global.db

/**
 * A podcast episode found by its download manager id, with the show fields the completion
 * notification uses.
 */
data class PodcastDownload(
    override val showId: String,
    val author: String?,
    override val episodeId: String,
    override val title: String,
    override val imageUrl: String,
    val href: String,
    val duration: Long,
    val isAutoDownload: Boolean,
) : CompletedDownload
