/*
 * Declares an analytics call for each kind of playback starting and stopping: catch-up, live
 * restart, live track, my radio, playlist and podcast, plus a podcast mode switch. In this
 * document, PlaybackEventLoggerImpl calls the catch-up, live track, playlist and podcast ones when
 * the stream status changes.
 */
package com.global.playback.api

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.IBrand
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackMode
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel

/**
 * Playback starts and stops for analytics. Default argument values live here; implementations
 * cannot redeclare them.
 */
interface PlaybackAnalytics {
    fun catchUpStarted(
        model: CatchUpStreamModel,
        origin: String?,
        subplatform: Subplatform,
        primaryReferrer: String? = null,
        extraInfo: TapExtraInfo? = null,
        isPremium: Boolean? = null,
    )

    fun catchUpStopped(
        model: CatchUpStreamModel,
        subplatform: Subplatform,
        primaryReferrer: String? = null,
        isPremium: Boolean? = null,
    )

    /**
     * isEnabled has a default but comes before the required subplatform, so a caller that omits it
     * must pass subplatform by name.
     */
    fun liveRestartStarted(
        showId: String,
        brandId: Int,
        isEnabled: Boolean? = null,
        subplatform: Subplatform,
        isPremium: Boolean? = null,
    )

    /**
     * Takes the same parameters as liveRestartStarted, with the same named-argument need for
     * subplatform.
     */
    fun liveRestartStopped(
        showId: String,
        brandId: Int,
        isEnabled: Boolean? = null,
        subplatform: Subplatform,
        isPremium: Boolean? = null,
    )

    /**
     * Has no defaults: every argument must be passed, including the nullable premium flag and home
     * hub info.
     */
    fun liveTrackStarted(
        brand: BrandData,
        stationUniversalId: String,
        isPremium: Boolean?,
        hdEnabled: Boolean,
        stationId: Int,
        streamUrl: String,
        homeHubInfo: TapExtraInfo?,
        subplatform: Subplatform,
    )

    /**
     * Unlike the start call, the stop call takes the gigya token and no station id or stream url.
     */
    fun liveTrackStopped(
        brand: BrandData,
        stationUniversalId: String,
        isPremium: Boolean?,
        hdEnabled: Boolean,
        subplatform: Subplatform,
        gigyaToken: String,
    )

    /**
     * The start call takes BrandData, while the matching stop call takes IBrand.
     */
    fun myRadioStarted(brandData: BrandData, stationId: Int, subplatform: Subplatform)

    fun myRadioStopped(brand: IBrand, stationId: Int, subplatform: Subplatform)

    /**
     * recommendationId is accepted on start but not on playlistStopped.
     */
    fun playlistStarted(
        model: PlaylistStreamModel,
        primaryReferrer: String? = "",
        recommendationId: String? = null,
        subplatform: Subplatform,
    )

    fun playlistStopped(
        model: PlaylistStreamModel,
        primaryReferrer: String? = "",
        subplatform: Subplatform,
    )

    /**
     * Takes no subplatform, unlike the podcast start and stop calls.
     */
    fun podcastPlaybackSwitch(model: PodcastStreamModel, playbackMode: PlaybackMode)

    /**
     * playbackTrigger, subplatform and playbackMode are required, and the rest have defaults, with
     * playNext defaulting to false.
     */
    fun podcastStarted(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        playbackMode: PlaybackMode,
        primaryReferrer: String? = null,
        extraInfo: TapExtraInfo? = null,
        recommendationId: String? = null,
        playNext: Boolean = false,
        previousId: String? = null,
        isPremium: Boolean? = null,
    )

    /**
     * Mirrors podcastStarted without the extra info, play-next and previous-id parameters.
     */
    fun podcastStopped(
        model: PodcastStreamModel,
        playbackTrigger: PlaybackTrigger,
        subplatform: Subplatform,
        playbackMode: PlaybackMode,
        primaryReferrer: String? = "",
        recommendationId: String? = null,
        isPremium: Boolean? = null,
    )
}
