/*
 * Holds one podcast episode as an immutable value: its own id and show id, descriptive metadata,
 * the remote URL and the state of its local download. Most fields have defaults, so callers need
 * to supply only the show id, episode id, airtime, title, remote URL, image and link. A shared
 * placeholder stands in where there is no real episode.
 */
package com.global.db

import com.global.db.DownloadState
import java.util.Date

/**
 * Because every field sits in the primary constructor, equals, hashCode and copy cover them all,
 * including the mutable episodeImage and universalLink. Changing either of those changes the
 * instance's hash. A defaulted downloadTime is the moment each instance is built.
 */
data class PodcastEpisodesEntity(
        val pkEpisodeId: Long = 0L,
        val fkShowId: Long,
        val episodeId: String,
        val href: String? = null,
        val airtime: Date,
        val title: String,
        val author: String? = null,
        val size: Long = 0L,
        val duration: Long = 0L,
        val pubDate: String? = null,
        val extPubDate: String? = null,
        val remoteUrl: String,
        val downloadManagerId: Long = 0L,
        val downloadState: DownloadState = DownloadState.NONE,
        val downloadTime: Date = Date(),
        val filePath: String = "",
        var episodeImage: String,
        var universalLink: String,
        val seen: Boolean = false) {
    /**
     * NONE is a single instance created when the companion first loads, so its two dates stay
     * fixed from then on. Its -1 size, duration and download id differ from the 0 defaults. An
     * equality check against it compares every field.
     */
    companion object {
        // Placeholder episode with -1 ids and empty values
        val NONE = PodcastEpisodesEntity(pkEpisodeId = -1L,
                                         fkShowId = -1L,
                                         episodeId = "",
                                         href = null,
                                         airtime = Date(),
                                         title = "",
                                         author = null,
                                         size = -1L,
                                         duration = -1L,
                                         pubDate = null,
                                         extPubDate = null,
                                         remoteUrl = "",
                                         downloadManagerId = -1L,
                                         downloadState = DownloadState.NONE,
                                         downloadTime = Date(),
                                         filePath = "",
                                         universalLink = "",
                                         episodeImage = "",
                                         seen = false)
    }

}
