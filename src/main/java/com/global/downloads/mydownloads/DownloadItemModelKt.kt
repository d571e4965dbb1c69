package com.global.downloads.mydownloads

import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

/**
 * Builds a not-yet-downloaded model from a catch-up episode. The episode ID also serves as the file
 * name. Only the show item gets stationName.
 */
fun CatchUpEpisodeDTO.mapToDownloadItemModel(
    fileSize: Long = 0,
    href: String? = null,
    brandDescription: BrandDescription,
    stationName: String,
    isAutoDownloaded: Boolean = false
) = DownloadItemModel(
    showDownloadItem = ShowDownloadItem.CatchUpShowItem(
        showId,
        brandDescription,
        stationName,
        title,
        imageWithBackgroundUrl,
        description
    ),
    episodeDownloadItem = EpisodeDownloadItem(
        showTitle = showTitle,
        episodeId = id,
        stationId = stationId,
        showId = showId,
        title = title,
        remoteUrl = fileUrl,
        imageUrl = imageUrl,
        filename = id,
        startDate = startDate,
        endDate = endDate,
        size = fileSize,
        hasVideo = false,
        pubDate = "",
        extPubDate = "",
        href = href,
        universalLink = universalLink,
        shareUrl = share.url,
        isAutoDownloaded = isAutoDownloaded
    )
)
