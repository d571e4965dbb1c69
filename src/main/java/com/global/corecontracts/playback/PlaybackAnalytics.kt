/*
 * A contract for analytics events that mark playback starting and stopping. It covers live
 * restart, catch-up, podcast, my radio, playlist and live track streams, each with a paired
 * started and stopped call. Optional parameters carry defaults so callers can leave them out.
 */
package com.global.corecontracts.playback

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.IBrand
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel

interface PlaybackAnalytics {
    /**
     * isEnabled defaults to null, so callers that omit it send no explicit value.
     */
    fun liveRestartStarted(
        showId: String,
        brandId: Int,
        isEnabled: Boolean? = null,
        subplatform: Subplatform
    )

    fun liveRestartStopped(
        showId: String,
        brandId: Int,
        isEnabled: Boolean? = null,
        subplatform: Subplatform
    )

    fun catchUpStarted(
        model: CatchUpStreamModel,
        origin: String?,
        subplatform: Subplatform,
        primaryReferrer: String? = null,
        extraInfo: TapExtraInfo? = null
    )

    fun catchUpStopped(
        model: CatchUpStreamModel,
        subplatform: Subplatform,
        primaryReferrer: String? = null
    )

    /**
     * playNext defaults to false and previousId to null, so a plain podcast start reports neither.
     */
    fun podcastStarted(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        primaryReferrer: String? = null,
        extraInfo: TapExtraInfo? = null,
        recommendationId: String? = null,
        playNext: Boolean = false,
        previousId: String? = null
    )

    /**
     * Here primaryReferrer defaults to an empty string, not null as in podcastStarted, so callers
     * that omit it send "" on stop.
     */
    fun podcastStopped(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        primaryReferrer: String? = "",
        recommendationId: String? = null
    )

    /**
     * The start event takes BrandData, while myRadioStopped takes an IBrand.
     */
    fun myRadioStarted(brandData: BrandData, stationId: Int)
    fun myRadioStopped(brand: IBrand, stationId: Int)

    fun playlistStarted(
        model: PlaylistStreamModel,
        primaryReferrer: String? = "",
        recommendationId: String? = null
    )

    fun playlistStopped(
        model: PlaylistStreamModel,
        primaryReferrer: String? = ""
    )

    /**
     * homeHubInfo has no default, so every caller must pass it explicitly, even when it is null.
     */
    fun liveTrackStarted(
        brand: BrandData,
        stationUniversalId: String,
        hdEnabled: Boolean,
        stationId: Int,
        homeHubInfo: TapExtraInfo?,
        subplatform: Subplatform
    )

    fun liveTrackStopped(
        brand: BrandData,
        stationUniversalId: String,
        hdEnabled: Boolean,
        subplatform: Subplatform
    )
}
