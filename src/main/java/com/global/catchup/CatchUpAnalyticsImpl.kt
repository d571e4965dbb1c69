/*
 * Turns catch-up user actions and migration outcomes into analytics events, each method building
 * one named event and passing it to the injected AnalyticsLogger. The class implements
 * AnalyticsLogger by delegation, so its logLegacyEvent and logEvent calls go straight to
 * analyticsLogger, and it keeps no state of its own. Legacy events carry their parameters in a
 * Bundle built inline. The subscription and migration events pass key-value pairs to logEvent
 * instead. No method returns a value or needs any other to be called first.
 */
package com.global.catchup

import android.os.Bundle

import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.AnalyticsStreamType
import com.global.catchup.api.CatchUpAnalytics
import com.global.core.analytics.topUpWithBrand
import com.global.downloads.mydownloads.EpisodeDownloadItem
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.playback.streams.CatchUpModel

/**
 * Any AnalyticsLogger member not overridden here, including both logging calls used below, is
 * forwarded to analyticsLogger.
 */
class CatchUpAnalyticsImpl(
    val analyticsLogger: AnalyticsLogger
) : CatchUpAnalytics, AnalyticsLogger by analyticsLogger {

    override fun listBrandClick(id: Int) {
        logLegacyEvent("brand_schedule_did_select", Bundle().apply {
            putInt("brand_id", id)
        })
    }

    override fun download(
        brandDescription: BrandDescription,
        episode: EpisodeDownloadItem
    ) {
        // Brand fields come from brandDescription, and show, episode and station fields come from
        // the download item; stream_type is always the catch-up stream name.
        logLegacyEvent("catchup_file_download_started", Bundle().apply {
            putInt("brand_id", brandDescription.id)
            putString("brand_name", brandDescription.name)
            putString(
                "stream_type",
                AnalyticsStreamType.CATCH_UP.streamName
            )
            putString(
                "catch_up_show_id",
                episode.showId
            )
            putString(
                "catch_up_show_tile",
                episode.showTitle
            )
            putString(
                "catch_up_episode_id",
                episode.episodeId
            )
            putString(
                "catch_up_episode_title",
                episode.title
            )
            putInt(
                "station_id",
                episode.stationId
            )
        })
    }

    override fun streamError(model: CatchUpModel) {
        // Sends the same episode fields as the download event, with the episode id taken from
        // model.id, but no brand fields.
        logLegacyEvent("catch_up_error", Bundle().apply {
            putString(
                "stream_type",
                AnalyticsStreamType.CATCH_UP.streamName
            )
            putString(
                "catch_up_show_id",
                model.showId
            )
            putString(
                "catch_up_show_tile",
                model.showTitle
            )
            putString(
                "catch_up_episode_id",
                model.id
            )
            putString(
                "catch_up_episode_title",
                model.title
            )
            putInt(
                "station_id",
                model.stationId
            )
        })
    }

    override fun cancel(brandData: BrandData, episode: CatchUpEpisodeDTO) {
        // topUpWithBrand adds the brand parameters to the new Bundle before apply appends the
        // catch-up fields; the show and episode keys here have no _id suffix, unlike download and
        // streamError.
        logLegacyEvent("catchup_file_download_cancelled", Bundle().topUpWithBrand(brandData).apply {
            putString(
                "stream_type",
                AnalyticsStreamType.CATCH_UP.streamName
            )
            putString(
                "catch_up_show",
                episode.showId
            )
            putString(
                "catch_up_episode",
                episode.id
            )
            putInt(
                "station_id",
                episode.stationId
            )
        })
    }

    override fun allAutodownloadsToggled(enabled: Boolean) {
        // The state is sent as the string on or off, so enabled = true yields on.
        logLegacyEvent("auto_download_all_schedule_toggled", Bundle().apply {
            putString(
                "auto_download_schedule_toggle_state",
                if (enabled) "on" else "off"
            )
        })
    }

    override fun showAutodownloadToggled(showId: String, enabled: Boolean) {
        logLegacyEvent("auto_download_schedule_toggled", Bundle().apply {
            putString("show_id", showId)
            putString(
                "auto_download_schedule_toggle_state",
                if (enabled) "on" else "off"
            )
        })
    }

    override fun subscribe(itemId: String) {
        logEvent(
            "catch_up_subscribe",
            "item_id" to itemId
        )
    }

    override fun unsubscribe(itemId: String) {
        logEvent(
            "catch_up_unsubscribe",
            "item_id" to itemId
        )
    }

    override fun sendSubscriptionsExecuted(error: Throwable) {
        // Only the failure case is reported, with the error sent as its toString text.
        logEvent("catch_up_migration_subscriptions_failed", "error" to error.toString())
    }

    override fun sendEpisodesExecuted(error: Throwable?) {
        // A null error counts as success and logs the done event with no parameters; any Throwable
        // logs the failed event with its toString text.
        if (error == null) logEvent("catch_up_migration_episodes_done")
        else logEvent("catch_up_migration_episodes_failed", "error" to error.toString())
    }
}
