/*
 * Turns playback lifecycle callbacks for catch-up, live restart, live track, my radio, playlist
 * and podcast into analytics events on the injected AnalyticsLogger, each sent as name/value
 * pairs. Some callbacks also send a legacy event whose parameters travel in a Bundle. Callbacks
 * that take a premium flag first pass it through resolveIsPremium, which reports a missing value
 * as a logged exception and then sends false. Tap context from TapExtraInfo is added either by
 * buildExtraPairs or, for live tracks, inline as strings. The HD use case and the validation flag
 * are both read lazily and then cached.
 */
package com.global.playback

import android.os.Bundle

import androidx.core.os.bundleOf

import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.AnalyticsStreamType
import com.global.core.analytics.topUpWithBrand
import com.global.core.analytics.data.Subplatform
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.IBrand
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackMode
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.toAnalyticsString
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.domain.IsHdEnabledUseCase

import kotlin.LazyThreadSafetyMode
import kotlin.Pair

import org.koin.java.KoinJavaComponent

/**
 * Implementation of [PlaybackAnalytics] that forwards playback events to [AnalyticsLogger].
 *
 * Some events additionally emit a legacy event with a [Bundle] of parameters.
 */
class PlaybackAnalyticsImpl(
    private val logger: AnalyticsLogger,
    private val featureFlags: FeatureFlagProvider,
) : PlaybackAnalytics {

    /** Resolves whether HD audio quality is currently active. */
    private val isHdEnabled: IsHdEnabledUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin on first access rather than through the constructor; SYNCHRONIZED
        // makes concurrent first calls share one resolution. Only the live-restart methods touch
        // it, and only when their caller passes isEnabled as null.
        KoinJavaComponent.get<IsHdEnabledUseCase>(IsHdEnabledUseCase::class.java)
    }

    /**
     * Read once on first use and cached for the life of this instance, so a later change to the
     * flag does not alter which events report a null premium flag.
     */
    private val isPremiumValidationEnabled: Boolean by lazy {
        featureFlags.isEnabled(Feature.PREMIUM_ANALYTICS_VALIDATION_ENABLED)
    }

    /**
     * Never throws: the NullPointerException is only built to be handed to logException, and the
     * event is still logged afterwards. Example: required true, isPremium null and itemId "ep1"
     * for "podcast_started" logs the message "podcast_started -> is_premium property for `ep1` is
     * null" and returns false. With required false, null becomes false silently; a non-null value
     * is returned unchanged either way.
     */
    private fun resolveIsPremium(
        eventName: String,
        itemId: String,
        isPremium: Boolean?,
        required: Boolean,
    ): Boolean {
        if (required && isPremium == null) {
            logger.logException(
                NullPointerException(
                    "$eventName -> is_premium property for `$itemId` is null",
                ),
            )
        }
        return isPremium ?: false
    }

    /**
     * Maps the boolean straight to the companion constants, so any true value is reported as "hd"
     * and anything else as "sd".
     */
    private fun qualityLabel(hdEnabled: Boolean): String =
        if (hdEnabled) QUALITY_HD else QUALITY_SD

    // ---------------------------------------------------------------------------
    // Shared helpers
    // ---------------------------------------------------------------------------

    private fun buildExtraPairs(
        base: List<Pair<String, Any?>>,
        extraInfo: TapExtraInfo?,
    ): Array<Pair<String, Any>> {
        // Each TapExtraInfo field contributes a pair only when it is non-null, and a null
        // extraInfo adds nothing. Values keep their own types here. itemIndexInBlock and
        // blockIndex are shifted by one, so a first item at index 0 in block 2 is sent as
        // item_index_in_block 1 and block_index 3.
        val extras = extraInfo?.let { ti ->
            listOfNotNull(
                ti.blockId?.let { "block_id" to it },
                ti.itemIndexInBlock?.let { "item_index_in_block" to (it + 1) },
                ti.totalItemsInBlock?.let { "total_items_in_block" to it },
                ti.blockIndex?.let { "block_index" to (it + 1) },
                ti.totalBlocks?.let { "total_blocks" to it },
                ti.primaryReferrer?.let { "primary_referrer" to it },
            )
        } ?: emptyList()

        // Extras come after the base pairs. If both a caller's primaryReferrer and
        // extraInfo.primaryReferrer are set, both pairs are kept. The array cast is unchecked
        // because generic types are erased at runtime, so it does not inspect the values.
        @Suppress("UNCHECKED_CAST") return (base + extras).toTypedArray() as Array<Pair<String, Any>>
    }

    // ---------------------------------------------------------------------------
    // Catch-up
    // ---------------------------------------------------------------------------

    override fun catchUpStarted(
        model: CatchUpStreamModel,
        origin: String?,
        subplatform: Subplatform,
        primaryReferrer: String?,
        extraInfo: TapExtraInfo?,
        isPremium: Boolean?,
    ) {
        // Catch-up always passes required true, so a null flag is reported whatever the feature
        // flag says.
        val premium = resolveIsPremium(
            eventName = "catch_up_started",
            itemId = model.data.id,
            isPremium = isPremium,
            required = true,
        )
        // The built array is spread into the logger's vararg parameter, one argument per pair.
        logger.logEvent(
            "catch_up_started",
            *buildExtraPairs(
                base = listOfNotNull(
                    "item_id" to model.data.id,
                    "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                    "subplatform" to subplatform.platformName,
                    primaryReferrer?.let { "primary_referrer" to it },
                    "is_premium" to premium,
                ),
                extraInfo = extraInfo,
            ),
        )

        // The legacy stream_type is always the CATCH_UP name, whatever the model's origin. The
        // show id is sent under two keys, and audio_started is the current wall-clock time in
        // milliseconds as a string.
        logger.logLegacyEvent(
            "catch_up_started",
            Bundle().apply {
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
                // origin is nullable and goes into the Bundle as is.
                putString("screen", origin)
            },
        )
    }

    /**
     * Sends no legacy event and takes no TapExtraInfo, so only the base pairs are logged.
     */
    override fun catchUpStopped(
        model: CatchUpStreamModel,
        subplatform: Subplatform,
        primaryReferrer: String?,
        isPremium: Boolean?,
    ) {
        val premium = resolveIsPremium(
            eventName = "catch_up_stopped",
            itemId = model.data.id,
            isPremium = isPremium,
            required = true,
        )
        logger.logEvent(
            "catch_up_stopped",
            *listOfNotNull(
                "item_id" to model.data.id,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                "subplatform" to subplatform.platformName,
                primaryReferrer?.let { "primary_referrer" to it },
                "is_premium" to premium,
            ).toTypedArray(),
        )
    }

    // ---------------------------------------------------------------------------
    // Live restart
    // ---------------------------------------------------------------------------

    override fun liveRestartStarted(
        showId: String,
        brandId: Int,
        isEnabled: Boolean?,
        subplatform: Subplatform,
        isPremium: Boolean?,
    ) {
        // Live restart reports a missing premium flag only when the validation feature flag is on.
        val premium = resolveIsPremium(
            eventName = "live_restart_started",
            itemId = showId,
            isPremium = isPremium,
            required = isPremiumValidationEnabled,
        )
        // stream_type is fixed to REMOTE. Quality prefers the caller's isEnabled and falls back to
        // invoking the HD use case, so isEnabled null with HD active gives "hd", and isEnabled
        // false always gives "sd".
        logger.logEvent(
            "live_restart_started",
            "item_id" to showId,
            "stream_type" to AudioPlaybackOrigin.REMOTE.toAnalyticsString(),
            "quality" to qualityLabel(isEnabled ?: isHdEnabled()),
            "subplatform" to subplatform.platformName,
            "is_premium" to premium,
        )
    }

    /**
     * Has the same parameters and pairs as liveRestartStarted; only the event name differs.
     */
    override fun liveRestartStopped(
        showId: String,
        brandId: Int,
        isEnabled: Boolean?,
        subplatform: Subplatform,
        isPremium: Boolean?,
    ) {
        val premium = resolveIsPremium(
            eventName = "live_restart_stopped",
            itemId = showId,
            isPremium = isPremium,
            required = isPremiumValidationEnabled,
        )
        logger.logEvent(
            "live_restart_stopped",
            "item_id" to showId,
            "stream_type" to AudioPlaybackOrigin.REMOTE.toAnalyticsString(),
            "quality" to qualityLabel(isEnabled ?: isHdEnabled()),
            "subplatform" to subplatform.platformName,
            "is_premium" to premium,
        )
    }

    // ---------------------------------------------------------------------------
    // Live track
    // ---------------------------------------------------------------------------

    override fun liveTrackStarted(
        brand: BrandData,
        stationUniversalId: String,
        isPremium: Boolean?,
        hdEnabled: Boolean,
        stationId: Int,
        streamUrl: String,
        homeHubInfo: TapExtraInfo?,
        subplatform: Subplatform,
    ) {
        // Whether a null flag is reported follows the same feature flag as live restart.
        val premium = resolveIsPremium(
            eventName = "live_track_started",
            itemId = stationUniversalId,
            isPremium = isPremium,
            required = isPremiumValidationEnabled,
        )
        // Declared as var so the home hub pairs below can be appended. primary_referrer comes from
        // homeHubInfo here, not from a separate parameter.
        var params: List<Pair<String, Any?>> = listOfNotNull(
            "item_id" to stationUniversalId,
            "parent_id" to brand.universalId,
            "stream_type" to "remote",
            "quality" to qualityLabel(hdEnabled),
            "subplatform" to subplatform.platformName,
            homeHubInfo?.primaryReferrer?.let { "primary_referrer" to it },
            "is_premium" to premium,
        )
        // Home hub extras are sent as strings and carry the item curation
        if (homeHubInfo != null) {
            // Unlike buildExtraPairs, numbers are sent as strings, and indices are still shifted
            // by one, so blockIndex 2 becomes "3". item_curation is always added once homeHubInfo
            // exists, because listOfNotNull drops only null pairs and not pairs whose value is
            // null.
            params = params + listOfNotNull(
                homeHubInfo.blockId?.let { "block_id" to it },
                homeHubInfo.itemIndexInBlock?.let { "item_index_in_block" to (it + 1).toString() },
                homeHubInfo.totalItemsInBlock?.let { "total_items_in_block" to it.toString() },
                homeHubInfo.blockIndex?.let { "block_index" to (it + 1).toString() },
                homeHubInfo.totalBlocks?.let { "total_blocks" to it.toString() },
                "item_curation" to homeHubInfo.favouriteBrandCuration,
            )
        }
        // Same unchecked, erased-generic cast as in buildExtraPairs, followed by a spread into the
        // vararg.
        logger.logEvent("live_track_started", *(params.toTypedArray() as Array<Pair<String, Any>>))

        // Legacy parameters are built with bundleOf and passed through topUpWithBrand together
        // with the brand. audio_started is the wall-clock milliseconds as a string.
        logger.logLegacyEvent(
            "live_track_started",
            bundleOf(
                "item_id" to stationUniversalId,
                "parent_id" to brand.universalId,
                "station_id" to stationId,
                "audio_started" to System.currentTimeMillis().toString(),
                "stream_type" to AnalyticsStreamType.LIVE_RADIO.streamName,
            ).topUpWithBrand(brand),
        )
    }

    /**
     * Sends only the new-style event; the pairs match the started event apart from the home hub
     * extras.
     */
    override fun liveTrackStopped(
        brand: BrandData,
        stationUniversalId: String,
        isPremium: Boolean?,
        hdEnabled: Boolean,
        subplatform: Subplatform,
        gigyaToken: String,
    ) {
        // Uses the same flag-gated null reporting as liveTrackStarted.
        val premium = resolveIsPremium(
            eventName = "live_track_stopped",
            itemId = stationUniversalId,
            isPremium = isPremium,
            required = isPremiumValidationEnabled,
        )
        logger.logEvent(
            "live_track_stopped",
            "item_id" to stationUniversalId,
            "parent_id" to brand.universalId,
            "stream_type" to "remote",
            "quality" to qualityLabel(hdEnabled),
            "subplatform" to subplatform.platformName,
            "is_premium" to premium,
        )
    }

    // ---------------------------------------------------------------------------
    // My radio
    // ---------------------------------------------------------------------------

    override fun myRadioStarted(brandData: BrandData, stationId: Int, subplatform: Subplatform) {
        // My radio sends no premium or quality pair. The new event reports stream_type "remote",
        // while the legacy event below uses "my_radio".
        logger.logEvent(
            "my_radio_started",
            "item_id" to brandData.universalId,
            "stream_type" to "remote",
            "subplatform" to subplatform.platformName,
        )

        logger.logLegacyEvent(
            "my_radio_started",
            bundleOf(
                "stream_type" to "my_radio",
                "station_id" to stationId,
            ).topUpWithBrand(brandData),
        )
    }

    /**
     * Takes an IBrand instead of BrandData, but otherwise builds the same two events as
     * myRadioStarted under the stopped name.
     */
    override fun myRadioStopped(brand: IBrand, stationId: Int, subplatform: Subplatform) {
        logger.logEvent(
            "my_radio_stopped",
            "item_id" to brand.universalId,
            "stream_type" to "remote",
            "subplatform" to subplatform.platformName,
        )

        logger.logLegacyEvent(
            "my_radio_stopped",
            bundleOf(
                "stream_type" to "my_radio",
                "station_id" to stationId,
            ).topUpWithBrand(brand),
        )
    }

    // ---------------------------------------------------------------------------
    // Playlist
    // ---------------------------------------------------------------------------

    override fun playlistStarted(
        model: PlaylistStreamModel,
        primaryReferrer: String?,
        recommendationId: String?,
        subplatform: Subplatform,
    ) {
        // recommendation_id is included only when non-null. No premium flag is resolved for
        // playlists.
        logger.logEvent(
            "playlist_track_started",
            *listOfNotNull(
                "item_id" to model.data.id,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                recommendationId?.let { "recommendation_id" to it },
                "subplatform" to subplatform.platformName,
            ).toTypedArray(),
        )
    }

    override fun playlistStopped(
        model: PlaylistStreamModel,
        primaryReferrer: String?,
        subplatform: Subplatform,
    ) {
        // Logs only the item, the stream type and the subplatform.
        logger.logEvent(
            "playlist_track_stopped",
            "item_id" to model.data.id,
            "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
            "subplatform" to subplatform.platformName,
        )
    }

    // ---------------------------------------------------------------------------
    // Podcast
    // ---------------------------------------------------------------------------

    override fun podcastPlaybackSwitch(model: PodcastStreamModel, playbackMode: PlaybackMode) {
        // Sends no subplatform and no premium pair, only ids, origin and the new playback mode.
        logger.logEvent(
            "podcast_playback_switch",
            "item_id" to model.data.id,
            "parent_id" to model.data.parentId,
            "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
            "playback_mode" to playbackMode.toAnalyticsString(),
        )
    }

    override fun podcastStarted(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        playbackMode: PlaybackMode,
        primaryReferrer: String?,
        extraInfo: TapExtraInfo?,
        recommendationId: String?,
        playNext: Boolean,
        previousId: String?,
        isPremium: Boolean?,
    ) {
        // Podcast start always reports a null premium flag, independent of the feature flag.
        val premium = resolveIsPremium(
            eventName = "podcast_started",
            itemId = model.data.id,
            isPremium = isPremium,
            required = true,
        )
        // autoplay is encoded as the strings "1" or "0" rather than a boolean. Optional referrer,
        // recommendation and previous ids are dropped when null, and tap extras are appended last.
        logger.logEvent(
            "podcast_started",
            *buildExtraPairs(
                base = listOfNotNull(
                    "is_premium" to premium,
                    "item_id" to model.data.id,
                    "parent_id" to model.data.parentId,
                    "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                    "subplatform" to subplatform.platformName,
                    "playback_mode" to playbackMode.toAnalyticsString(),
                    primaryReferrer?.let { "primary_referrer" to it },
                    recommendationId?.let { "recommendation_id" to it },
                    previousId?.let { "previous_id" to it },
                    "autoplay" to if (playNext) "1" else "0",
                ),
                extraInfo = extraInfo,
            ),
        )

        // In this legacy bundle, audio_started is put as a Long rather than a string, and
        // is_premium is the resolved Boolean. parent_id and show_id carry the same value, as do
        // item_id and episode_id.
        logger.logLegacyEvent(
            "podcast_started",
            bundleOf(
                "is_premium" to premium,
                "item_id" to model.data.id,
                "parent_id" to model.data.parentId,
                "audio_started" to System.currentTimeMillis(),
                "show_id" to model.data.parentId,
                "episode_id" to model.data.id,
                "stream_type" to when (model.audioPlaybackOrigin) {
                    // The when is used as an expression with no else branch, so it must cover
                    // every AudioPlaybackOrigin entry, and a new entry would stop this from
                    // compiling until it is mapped.
                    AudioPlaybackOrigin.LOCAL -> "podcast_local"
                    AudioPlaybackOrigin.REMOTE -> "podcast_remote"
                },
            ),
        )
    }

    override fun podcastStopped(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        playbackMode: PlaybackMode,
        primaryReferrer: String?,
        recommendationId: String?,
        isPremium: Boolean?,
    ) {
        // Like podcastStarted, this always reports a null premium flag.
        val premium = resolveIsPremium(
            eventName = "podcast_stopped",
            itemId = model.data.id,
            isPremium = isPremium,
            required = true,
        )
        // Mirrors the start event's base pairs but sends no tap extras, previous id, autoplay or
        // legacy event.
        logger.logEvent(
            "podcast_stopped",
            *listOfNotNull(
                "is_premium" to premium,
                "item_id" to model.data.id,
                "parent_id" to model.data.parentId,
                "stream_type" to model.audioPlaybackOrigin.toAnalyticsString(),
                "subplatform" to subplatform.platformName,
                "playback_mode" to playbackMode.toAnalyticsString(),
                primaryReferrer?.let { "primary_referrer" to it },
                recommendationId?.let { "recommendation_id" to it },
            ).toTypedArray(),
        )
    }

    /**
     * The only two values qualityLabel can produce.
     */
    companion object {
        private const val QUALITY_HD = "hd"
        private const val QUALITY_SD = "sd"
    }
}
