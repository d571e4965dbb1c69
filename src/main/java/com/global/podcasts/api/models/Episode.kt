package com.global.podcasts.api.models

import com.global.guacamole.data.bff.navigation.Link

/** A podcast episode with the show it belongs to. [duration] is the "hh:mm" text the BFF gives. */
data class Episode(
    val id: String,
    val title: String,
    val description: String,
    val author: String,
    val enclosureLength: Long,
    val enclosureUrl: String,
    val imageUrl: String,
    val pubDate: String,
    val created: Long,
    val duration: String,
    val show: Show,
    val fileSize: String,
    val extendedPubDate: String,
    val link: Link,
    val offsetMs: Long,
    val universalLink: String,
    val isExplicit: Boolean,
    val screenIdentifier: String,
    val nextContentLink: String?,
    val hasAds: Boolean,
    val hasVideo: Boolean = false,
    val isSubscribersOnly: Boolean = false,
)
