/*
 * Pairs one show item, typed by its ShowDownloadItem subtype T, with one episode item.
 */
package com.global.downloads.mydownloads

data class DownloadItemModel<T>(
    val showDownloadItem: T,
    val episodeDownloadItem: EpisodeDownloadItem
) where T : ShowDownloadItem
