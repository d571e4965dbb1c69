/*
 * Turns playback start and stop calls for catch-up, live restart, live radio, my radio, playlists
 * and podcasts into analytics events sent through the injected AnalyticsLogger. Each method builds
 * key/value pairs, drops null optional values with listOfNotNull, and spreads them into logEvent.
 * The catch-up start, live track start, my radio and podcast start methods also send a legacy
 * Bundle through logLegacyEvent under the same event name. Stream quality comes from qualityFor,
 * which combines a feature flag with the HD state, and tap position details are appended by
 * buildExtraInfoPairs.
 */
package com.sylerio.guacamole.playback

import android.os.Bundle
import bundles.bundleOf
import com.global.core.analytics.AnalyticsLogger
import com.global.core.analytics.AnalyticsStreamType
import com.global.core.analytics.data.Subplatform
import com.global.core.analytics.topUpWithBrand
import com.global.corecontracts.playback.PlaybackAnalytics
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.IBrand
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.toAnalyticsString
import com.sylerio.audioservice.util.IsHdEnabledUseCase
import injection.inject

internal class PlaybackAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger,
) : PlaybackAnalytics {

    /**
     * Consulted only by the live restart methods, and only when the caller passes null for
     * isEnabled.
     */
    private val hdEnabledUseCase: IsHdEnabledUseCase by inject(IsHdEnabledUseCase::class.java)
    private val featureFlagProvider: FeatureFlagProvider by inject(FeatureFlagProvider::class.java)

    /**
     * Both conditions must hold: with isHd true but the flag off, the result is "sd", so no event
     * reports "hd" until the flag is enabled.
     */
    private fun qualityFor(isHd: Boolean): String =
        if (featureFlagProvider.isEnabled(Feature.LIVE_RESTART_HD_HLS_MIGRATION) && isHd) "hd" else "sd"

    override fun catchUpStarted(
        model: CatchUpStreamModel,
        origin: String?,
        subplatform: Subplatform,
        primaryReferrer: String?,
        extraInfo: TapExtraInfo?,
    ) {
        // buildExtraInfoPairs returns an array that is spread into logEvent's varargs. If both
        // primaryReferrer and extraInfo.primaryReferrer are set, two primary_referrer pairs are
        // sent.
        analyticsLogger.logEvent(
            "catch_up_started",
            *buildExtraInfoPairs(
                listOfNotNull(
                    "item_id" to model.data.id,
                    "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                    "subplatform" to subplatform.platformName,
                    primaryReferrer?.let { "primary_referrer" to it },
                ),
                extraInfo,
            ),
        )
        // The legacy event uses the fixed catch-up stream type rather than the playback origin,
        // repeats showId as both parent_id and catch_up_show_id, and records audio_started as
        // wall-clock milliseconds in text form. screen may be null when origin is null.
        val legacyBundle = Bundle().apply {
            putInt("brand_id", model.data.brandId)
            putString("item_id", model.data.id)
            putString("parent_id", model.data.showId)
            putString("stream_type", AnalyticsStreamType.CATCH_UP.streamName)
            putString("catch_up_show_id", model.data.showId)
            putString("catch_up_show_tile", model.data.showTitle)
            putString("catch_up_episode_id", model.data.id)
            putString("catch_up_episode_title", model.data.title)
            putInt("station_id", model.data.stationId)
            putString("audio_started", System.currentTimeMillis().toString())
            putString("screen", origin)
        }
        // Sent after the new-style event, under the same name but through the separate legacy
        // channel.
        analyticsLogger.logLegacyEvent("catch_up_started", legacyBundle)
    }

    override fun catchUpStopped(
        model: CatchUpStreamModel,
        subplatform: Subplatform,
        primaryReferrer: String?,
    ) {
        // Unlike the start event, this takes no TapExtraInfo, so stop events never carry tap
        // position fields.
        analyticsLogger.logEvent(
            "catch_up_stopped",
            *listOfNotNull(
                "item_id" to model.data.id,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                "subplatform" to subplatform.platformName,
                primaryReferrer?.let { "primary_referrer" to it },
            ).toTypedArray(),
        )
    }

    override fun liveRestartStarted(showId: String, brandId: Int, isEnabled: Boolean?, subplatform: Subplatform) {
        // An explicit isEnabled value wins. For example, passing false reports "sd" without
        // calling the use case, while null asks the use case for brandId.
        val hdEnabled = isEnabled ?: hdEnabledUseCase.invoke(brandId)
        analyticsLogger.logEvent(
            "live_restart_started",
            "item_id" to showId,
            "stream_type" to AudioPlaybackOrigin.REMOTE.toAnalyticsString(),
            "quality" to qualityFor(hdEnabled),
            "subplatform" to subplatform.platformName,
        )
    }

    /**
     * Resolves quality the same way as liveRestartStarted, so a start and stop pair given the same
     * inputs report the same quality.
     */
    override fun liveRestartStopped(showId: String, brandId: Int, isEnabled: Boolean?, subplatform: Subplatform) {
        val hdEnabled = isEnabled ?: hdEnabledUseCase.invoke(brandId)
        analyticsLogger.logEvent(
            "live_restart_stopped",
            "item_id" to showId,
            "stream_type" to AudioPlaybackOrigin.REMOTE.toAnalyticsString(),
            "quality" to qualityFor(hdEnabled),
            "subplatform" to subplatform.platformName,
        )
    }

    override fun liveTrackStarted(
        brand: BrandData,
        stationUniversalId: String,
        hdEnabled: Boolean,
        stationId: Int,
        homeHubInfo: TapExtraInfo?,
        subplatform: Subplatform,
    ) {
        // The stream type here is the literal "remote", not a value derived from
        // AudioPlaybackOrigin.
        val baseParams = listOf(
            "item_id" to stationUniversalId,
            "parent_id" to brand.universalId,
            "stream_type" to "remote",
            "quality" to qualityFor(hdEnabled),
            "subplatform" to subplatform.platformName,
        )
        // Home hub positions are sent one-based and as text here
        val eventParams = if (homeHubInfo != null) {
            // Positions go out one-based and as strings. For example, itemIndexInBlock 0 and
            // blockIndex 2 become "1" and "3", while the totals stay unchanged. item_curation is
            // added whenever homeHubInfo is present, even when other fields are null.
            baseParams + listOfNotNull(
                homeHubInfo.blockId?.let { "block_id" to it },
                homeHubInfo.itemIndexInBlock?.let { "item_index_in_block" to (it + 1).toString() },
                homeHubInfo.totalItemsInBlock?.let { "total_items_in_block" to it.toString() },
                homeHubInfo.blockIndex?.let { "block_index" to (it + 1).toString() },
                homeHubInfo.totalBlocks?.let { "total_blocks" to it.toString() },
                homeHubInfo.primaryReferrer?.let { "primary_referrer" to it },
                "item_curation" to homeHubInfo.favouriteBrandCuration,
            )
        } else {
            baseParams
        }
        analyticsLogger.logEvent(
            "live_track_started",
            *eventParams.toTypedArray(),
        )
        // Here station_id is stored as an Int and audio_started as text. The bundle is then passed
        // through topUpWithBrand with the brand before logging.
        val legacyBundle = bundleOf(
            "item_id" to stationUniversalId,
            "parent_id" to brand.universalId,
            "station_id" to stationId,
            "audio_started" to System.currentTimeMillis().toString(),
            "stream_type" to AnalyticsStreamType.LIVE_RADIO.streamName,
        )
        analyticsLogger.logLegacyEvent(
            "live_track_started",
            legacyBundle.topUpWithBrand(brand)
        )
    }

    override fun liveTrackStopped(
        brand: BrandData,
        stationUniversalId: String,
        hdEnabled: Boolean,
        subplatform: Subplatform,
    ) {
        analyticsLogger.logEvent(
            "live_track_stopped",
            "item_id" to stationUniversalId,
            "parent_id" to brand.universalId,
            "stream_type" to "remote",
            "quality" to qualityFor(hdEnabled),
            "subplatform" to subplatform.platformName,
        )
    }

    /**
     * The new event identifies the brand by universalId with stream type "remote". The legacy
     * event uses stream type "my_radio" plus stationId and the brand top-up.
     */
    override fun myRadioStarted(brandData: BrandData, stationId: Int) {
        analyticsLogger.logEvent(
            "my_radio_started",
            "item_id" to brandData.universalId,
            "stream_type" to "remote",
        )
        analyticsLogger.logLegacyEvent(
            "my_radio_started",
            bundleOf(
                "stream_type" to "my_radio",
                "station_id" to stationId
            ).topUpWithBrand(brandData)
        )
    }

    /**
     * Mirrors myRadioStarted but takes an IBrand rather than BrandData.
     */
    override fun myRadioStopped(brand: IBrand, stationId: Int) {
        analyticsLogger.logEvent(
            "my_radio_stopped",
            "item_id" to brand.universalId,
            "stream_type" to "remote",
        )
        analyticsLogger.logLegacyEvent(
            "my_radio_stopped",
            bundleOf(
                "stream_type" to "my_radio",
                "station_id" to stationId
            ).topUpWithBrand(brand)
        )
    }

    /**
     * recommendation_id is included only when non-null, and no subplatform or tap details are
     * sent.
     */
    override fun playlistStarted(
        model: PlaylistStreamModel,
        primaryReferrer: String?,
        recommendationId: String?,
    ) {
        analyticsLogger.logEvent(
            "playlist_track_started",
            *listOfNotNull(
                "item_id" to (model.data as PlaylistModel).id,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                recommendationId?.let { "recommendation_id" to it },
            ).toTypedArray(),
        )
    }

    /**
     * The stop event carries only the item id and the stream type.
     */
    override fun playlistStopped(
        model: PlaylistStreamModel,
        primaryReferrer: String?,
    ) {
        analyticsLogger.logEvent(
            "playlist_track_stopped",
            "item_id" to (model.data as PlaylistModel).id,
            "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
        )
    }

    override fun podcastStarted(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        primaryReferrer: String?,
        extraInfo: TapExtraInfo?,
        recommendationId: String?,
        playNext: Boolean,
        previousId: String?,
    ) {
        // playNext is encoded as the text "1" or "0" for autoplay. referrer, recommendation and
        // previous ids are left out when null, and extraInfo positions are appended after them.
        analyticsLogger.logEvent(
            "podcast_started",
            *buildExtraInfoPairs(
                listOfNotNull(
                    "item_id" to model.data.id,
                    "parent_id" to model.data.parentId,
                    "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                    "subplatform" to subplatform.platformName,
                    primaryReferrer?.let { "primary_referrer" to it },
                    recommendationId?.let { "recommendation_id" to it },
                    previousId?.let { "previous_id" to it },
                    "autoplay" to if(playNext) "1" else "0",
                ),
                extraInfo,
            ),
        )
        // Unlike the catch-up legacy event, audio_started here is a Long rather than a string.
        // show_id and episode_id repeat parent_id and item_id.
        val legacyArgs = bundleOf(
            "item_id" to model.data.id,
            "parent_id" to model.data.parentId,
            "audio_started" to System.currentTimeMillis(),
            "show_id" to model.data.parentId,
            "episode_id" to model.data.id,
            "stream_type" to when (model.audioPlaybackOrigin) {
                // This when has no else branch, so it compiles only while LOCAL and REMOTE cover
                // every origin.
                AudioPlaybackOrigin.LOCAL -> "podcast_local"
                AudioPlaybackOrigin.REMOTE -> "podcast_remote"
            }
        )
        analyticsLogger.logLegacyEvent("podcast_started", legacyArgs)
    }

    override fun podcastStopped(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        primaryReferrer: String?,
        recommendationId: String?,
    ) {
        // Same keys as podcast_started, minus tap positions, previous_id and autoplay.
        analyticsLogger.logEvent(
            "podcast_stopped",
            *listOfNotNull(
                "item_id" to model.data.id,
                "parent_id" to model.data.parentId,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                "subplatform" to subplatform.platformName,
                primaryReferrer?.let { "primary_referrer" to it },
                recommendationId?.let { "recommendation_id" to it },
            ).toTypedArray(),
        )
    }

    private companion object {

        // Appends the tap position details, with indices sent one-based
        private fun buildExtraInfoPairs(
            list: List<Pair<String, Any?>>,
            extraInfo: TapExtraInfo?,
        ): Array<Pair<String, Any?>> = if (extraInfo != null) {
            // Each null field is skipped. Indices are made one-based but stay numbers, so
            // itemIndexInBlock 0 is sent as the Int 1, unlike the string values in
            // liveTrackStarted. item_curation is never added here.
            list.plus(
                listOfNotNull(
                    extraInfo.blockId?.let { "block_id" to it },
                    extraInfo.itemIndexInBlock?.let { "item_index_in_block" to it + 1 },
                    extraInfo.totalItemsInBlock?.let { "total_items_in_block" to it },
                    extraInfo.blockIndex?.let { "block_index" to it + 1 },
                    extraInfo.totalBlocks?.let { "total_blocks" to it },
                    extraInfo.primaryReferrer?.let { "primary_referrer" to it },
                )
            )
        } else {
            // With no extraInfo, the base list is returned unchanged, only converted to an array
            // for spreading.
            list
        }.toTypedArray()
    }
}
