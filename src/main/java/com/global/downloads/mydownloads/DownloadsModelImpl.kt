package com.global.downloads.mydownloads

import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.guacamole.download.ShowType

/**
 * Catch-up episodes always map to RADIO, taking fileRemoteUrl and downloadDate.
 */
internal fun CatchupEpisodeEntity.mapToDownloadItem(): DownloadEpisodeItem =
    DownloadEpisodeItem(
        episodeId,
        downloadManagerId,
        fileRemoteUrl,
        filePath,
        ShowType.RADIO,
        downloadState,
        downloadDate
    )

/**
 * Podcast episodes always map to PODCAST, taking remoteUrl and downloadTime.
 */
internal fun PodcastEpisodesEntity.mapToDownloadItem(): DownloadEpisodeItem =
    DownloadEpisodeItem(
        episodeId,
        downloadManagerId,
        remoteUrl,
        filePath,
        ShowType.PODCAST,
        downloadState,
        downloadTime
    )
