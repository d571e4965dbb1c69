/*
 * Maps one podcast episode to a row of the Room table podcastepisodes, keeping its feed metadata,
 * playback and share links, and local download status together. The fkpodcastservices column holds
 * the pkId of the owning show row in podcastservices, though no foreign-key constraint is declared
 * here. The companion NONE supplies a placeholder episode for places where no real one exists.
 */
package com.global.db.dao.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.global.db.DownloadState
import java.util.Date

/**
 * A pkEpisodeId of 0 lets Room generate the key on insert. The download fields default to an
 * episode that has not been downloaded: state NONE, an empty filePath and a downloadManagerId of
 * 0. Because downloadTime defaults to Date() at construction, two instances that are otherwise the
 * same but were built at different moments are not equal under the data class equals.
 */
@Entity(tableName = "podcastepisodes")
data class PodcastEpisodesEntity(
        @PrimaryKey(autoGenerate = true) val pkEpisodeId: Long = 0L,
        @ColumnInfo(name = "fkpodcastservices") val fkShowId: Long,
        @ColumnInfo(name = "episodeid") val episodeId: String,
        @ColumnInfo(name = "href") val href: String? = null,
        @ColumnInfo(name = "airtime") val airtime: Date,
        @ColumnInfo(name = "title") val title: String,
        @ColumnInfo(name = "author") val author: String? = null,
        @ColumnInfo(name = "description") val description: String? = null,
        @ColumnInfo(name = "isExplicit") val isExplicit: Boolean = false,
        @ColumnInfo(name = "hasVideo") val hasVideo: Boolean,
        @ColumnInfo(name = "size") val size: Long = 0L,
        @ColumnInfo(name = "duration") val duration: Long = 0L,
        @ColumnInfo(name = "pubDate") val pubDate: String? = null,
        @ColumnInfo(name = "extPubDate") val extPubDate: String? = null,
        @ColumnInfo(name = "remoteUrl") val remoteUrl: String,
        @ColumnInfo(name = "downloadManagerId") val downloadManagerId: Long = 0L,
        @ColumnInfo(name = "downloadState") val downloadState: DownloadState = DownloadState.NONE,
        @ColumnInfo(name = "downloadTime") val downloadTime: Date = Date(),
        @ColumnInfo(name = "filePath") val filePath: String = "",
        @ColumnInfo(name = "episodeImage") var episodeImage: String,
        @ColumnInfo(name = "universalLink") var universalLink: String,
        @ColumnInfo(name = "shareUrl") val shareUrl: String,
        @ColumnInfo(name = "seen") val seen: Boolean = false,
        @ColumnInfo(name = "nextContentId") val nextContentId: String? = null,
        @ColumnInfo(name = "autoDownload") val autoDownload: Boolean = false,
        @ColumnInfo(name = "parentLabel") val parentLabel: String? = null,
        @ColumnInfo(name = "parentHref") val parentHref: String? = null,
        @ColumnInfo(name = "isPremium") val isPremium: Boolean = false,
        @ColumnInfo(name = "isSubscribersOnly") val isSubscribersOnly: Boolean = false
) {
        companion object {
                /**
                 * The placeholder uses -1 for the ids, size, duration and download manager id, and
                 * empty strings elsewhere. Its dates are fixed when the companion is first
                 * initialised. It is one shared instance, and episodeImage and universalLink are
                 * var, so assigning either one changes it for every holder.
                 */
                val NONE = PodcastEpisodesEntity(
                        pkEpisodeId = -1,
                        fkShowId = -1,
                        episodeId = "",
                        airtime = Date(),
                        title = "",
                        isExplicit = false,
                        hasVideo = false,
                        size = -1,
                        duration = -1,
                        remoteUrl = "",
                        downloadManagerId = -1,
                        downloadState = DownloadState.NONE,
                        downloadTime = Date(),
                        filePath = "",
                        episodeImage = "",
                        universalLink = "",
                        shareUrl = ""

                )
        }
}
