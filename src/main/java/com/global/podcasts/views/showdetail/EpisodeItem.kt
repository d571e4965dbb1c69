/*
 * Holds one episode's display and playback data as an immutable list item, together with its
 * show's title and author and an optional link to the following content.
 */
package com.global.podcasts.views.showdetail

import com.global.guacamole.data.bff.navigation.Link

/**
 * Equality compares every property, both links included, so two items with the same id but any
 * other differing field are not equal.
 */
internal data class EpisodeItem(
    val id: String,
    val showId: String,
    val author: String,
    val title: String,
    val meta: String,
    val publishDate: String,
    val extPublishDate: String,
    val imageUrl: String,
    val playUrl: String,
    val link: Link,
    val durationMs: Long,
    val showTitle: String,
    val showAuthor: String = "",
    val fileSize: String,
    val hasAds: Boolean = false,
    val universalLink: String,
    val isExplicit: Boolean = false,
    val nextContentLink: Link?
) : ShowAdapterItem(2)
