package com.global.downloads.mydownloads

import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

/**
 * Builds a not-yet-downloaded model from a catch-up episode. The episode ID also serves as autoId,
 * and href becomes smartId. Only the show item gets stationName; the episode's station fields stay
 * empty.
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
        showName = showTitle,
        episodeId = id,
        stationId = stationId,
        showId = showId,
        episodeName = title,
        fileUrl = fileUrl,
        episodeImagePath = imageUrl,
        autoId = id,
        start = startDate,
        end = endDate,
        fileSize = fileSize,
        isDownloaded = false,
        smartId = href,
        stationName = "",
        stationDescription = "",
        showUniversalLink = universalLink,
        episodeUniversalLink = share.url,
        isAutoDownloaded = isAutoDownloaded
    )
)
