/*
 * Holds one podcast episode's metadata and playback entries as an immutable value that can be
 * encoded with kotlinx.serialization and also passed through Java serialization.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.playback.PlaybackItem
import kotlinx.serialization.Serializable

/**
 * When kotlinx decoding finds no hasAds, offsetMs, isExplicit or isPremium key, it uses the
 * defaults false, 0 and false.
 */
@Serializable
data class PodcastModel(
    val id: String,
    val parentId: String,
    val author: String,
    val title: String,
    val showTitle: String,
    val publishDate: String,
    val extPublishDate: String,
    val imageUrl: String,
    val playUrl: String,
    val playback: List<PlaybackItem>,
    val hasAds: Boolean = false,
    val offsetMs: Long = 0,
    val universalLink: String,
    val shareUrl: String,
    val durationMs: Long,
    val nextContentId: String?,
    val isExplicit: Boolean = false,
    val isPremium: Boolean = false
) : java.io.Serializable
