/*
 * Describes one episode to download: its identity, dates, display metadata, the remoteUrl,
 * optional playback items and the local filename. Most metadata fields default to null, zero,
 * false or empty. episodeId, startDate, title, hasVideo, pubDate, extPubDate, remoteUrl, imageUrl,
 * filename and universalLink must always be supplied.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.playback.PlaybackItem
import java.util.Date

data class EpisodeDownloadItem(
    val episodeId: String,
    val href: String? = null,
    val startDate: Date,
    val endDate: Date? = null,
    val title: String,
    val author: String? = null,
    val isExplicit: Boolean = false,
    val hasVideo: Boolean,
    val description: String? = null,
    val size: Long = 0L,
    val durationMs: Long = 0L,
    val pubDate: String?,
    val extPubDate: String?,
    val remoteUrl: String,
    val playback: List<PlaybackItem> = emptyList(),
    val imageUrl: String,
    val filename: String,
    val expires: Boolean = false,
    val seen: Boolean = false,
    val stationId: Int = 0,
    val showId: String = "",
    val showTitle: String = "",
    val universalLink: String,
    val shareUrl: String = "",
    val nextContentId: String? = null,
    val isAutoDownloaded: Boolean = false,
    val isSubscribersOnly: Boolean = false,
)
