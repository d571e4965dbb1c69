package com.global.db

/**
 * A finished download as found by its download manager id: a podcast or a catch-up episode.
 */
sealed interface CompletedDownload {
    val showId: String
    val episodeId: String
    val title: String
    val imageUrl: String
}
