package com.global.catchup.api

import com.global.downloads.mydownloads.EpisodeDownloadItem
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.playback.streams.CatchUpModel

/** Catch-up screens' and playback's analytics events. */
interface CatchUpAnalytics {
    fun listBrandClick(id: Int)

    fun download(brandDescription: BrandDescription, episode: EpisodeDownloadItem)

    fun streamError(model: CatchUpModel)

    fun cancel(brandData: BrandData, episode: CatchUpEpisodeDTO)

    fun allAutodownloadsToggled(enabled: Boolean)

    fun showAutodownloadToggled(showId: String, enabled: Boolean)

    fun subscribe(itemId: String)

    fun unsubscribe(itemId: String)

    /** The subscriptions of the catch-up migration failed with [error]. */
    fun sendSubscriptionsExecuted(error: Throwable)

    /** The catch-up migration's downloaded episodes were moved, or failed with [error]. */
    fun sendEpisodesExecuted(error: Throwable? = null)
}
