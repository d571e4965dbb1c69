/*
 * Declares a single entry point that prepares, starts and controls several kinds of playback:
 * catch-up, live audio, live and on-demand video, playlists and podcasts. The current model,
 * StreamInfo and position are read-only, while playbackSpeed can be set. Shared controls such as
 * pause, resume, stop, skip and seeking take no stream argument.
 */
package com.global.guacamole.playback.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.utils.annotations.UnsafeApi

interface IStreamMultiplexer {
    val currentStreamModel: IStreamPlayerModel
    val streamInfo: StreamInfo
    /**
     * Nullable, so callers must handle the case where no position is available.
     */
    val currentPositionMs: Long?
    var playbackSpeed: Float

    /**
     * offsetMs defaults to 0L. prepare takes the same StreamInfo and offset as play, but has no
     * restartPlaybackSpeed flag.
     */
    fun prepare(streamInfo: StreamInfo, offsetMs: Long = 0L)
    fun prepareLive(brandData: BrandData)
    /**
     * restartPlaybackSpeed defaults to true, the same default playPodcast uses.
     */
    fun play(streamInfo: StreamInfo, offsetMs: Long = 0L, restartPlaybackSpeed: Boolean = true)
    fun playCatchUp(
        streamModel: CatchUpStreamModel,
        subplatform: Subplatform,
        offsetMs: Long = 0L,
        screenIdentifier: String? = null,
        origin: String? = null,
        referrerParameters: ReferrerParameters = ReferrerParameters.empty
    )

    fun playLive(
        brandData: BrandData,
        subplatform: Subplatform = Subplatform.APP
    )

    fun playLiveVideo(
        brandData: BrandData?,
        liveVideoUrl: String,
        liveVideoTitle: String,
        subplatform: Subplatform
    )

    fun playOnDemandVideo(
        href: String,
        title: String,
        videoUrl: String,
        subplatform: Subplatform
    )

    fun playPlaylist(
        playlistModel: PlaylistStreamModel,
        subplatform: Subplatform = Subplatform.APP,
        screenIdentifier: String? = null,
        referrerParameters: ReferrerParameters = ReferrerParameters.empty
    )
    /**
     * Takes StreamInfo's playbackTrigger, playNext and previousId as separate parameters, with the
     * same defaults: USER_CLICK, false and null.
     */
    fun playPodcast(
        streamModel: StreamModel,
        subplatform: Subplatform,
        screenIdentifier: String? = null,
        referrerParameters: ReferrerParameters = ReferrerParameters.empty,
        playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER_CLICK,
        playNext: Boolean = false,
        previousId: String? = null,
        restartPlaybackSpeed: Boolean = true
    )
    fun pause()
    fun resume()
    fun resumeAudio()
    fun stop()
    fun skip()
    fun seekBack()
    fun seekForward()
    /**
     * Unlike currentPositionMs, which is a Long, this position is an Int in milliseconds.
     */
    fun seekTo(positionMs: Int)

    fun pauseOrStopAudio()

    @UnsafeApi
    fun stopAudio()
}
