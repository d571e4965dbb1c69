/*
 * Holds one episode's download record as an immutable value: episode metadata, its remote and
 * local file references, and per-download flags such as seen, expires and autoDownload.
 */
package com.global.guacamole.download

import com.global.guacamole.data.bff.navigation.Link
import java.util.Date

/**
 * Callers must supply startDate, title, pubDate, extPubDate, remoteUrl, imageUrl, filename and
 * universalLink; the rest default, with size and durationMs at zero.
 */
data class EpisodeDownloadItem(
    val episodeId: String,
    val href: String? = null,
    val startDate: Date,
    val endDate: Date? = null,
    val title: String,
    val author: String? = null,
    val isExplicit: Boolean = false,
    val description: String? = null,
    val size: Long = 0,
    val durationMs: Long = 0,
    val pubDate: String?,
    val extPubDate: String?,
    val remoteUrl: String,
    val imageUrl: String,
    val filename: String,
    val expires: Boolean = false,
    val seen: Boolean = false,
    val stationId: Int = 0,
    val showId: String = "",
    val showTitle: String = "",
    val universalLink: String,
    val nextContentLink: Link? = null,
    val autoDownload: Boolean = false
)
