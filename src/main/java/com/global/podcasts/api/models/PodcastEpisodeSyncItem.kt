package com.global.podcasts.api.models

/** A new podcast episode as sync reports it. */
data class PodcastEpisodeSyncItem(
    val id: String,
    val showId: String,
    val author: String,
    val description: String,
    val pubDate: String,
    val title: String,
    val imageUrl: String,
    val extendedPubDate: String
)
