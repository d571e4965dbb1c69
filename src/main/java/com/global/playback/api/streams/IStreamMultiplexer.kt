/*
 * Declares the high-level playback controls a caller uses to start and steer streams. There are
 * typed start methods for live audio, live video, on-demand video, playlists, podcasts and
 * catch-up, plus generic prepare and play that take a StreamInfo. Transport controls cover resume,
 * pause, stop, skip, seek and speed. Read-only properties expose the current IStreamPlayerModel,
 * the position, the StreamInfo and the playback speed, so callers can inspect state without
 * holding the player themselves.
 */
package com.global.playback.api.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.utils.annotations.UnsafeApi

@Suppress("UnsafeCallOnNullableType")
interface IStreamMultiplexer {

    /**
     * Typed as IStreamPlayerModel, whose contract covers attach, play, pause, skip, restart and
     * error for one stream.
     */
    val currentStreamModel: IStreamPlayerModel

    /**
     * Nullable, so every reader must handle the case where no position is reported.
     */
    val currentPositionMs: Long?

    val streamInfo: StreamInfo

    val playbackSpeed: Float

    fun prepare(streamInfo: StreamInfo, offsetMs: Long = 0L)

    /**
     * restartPlaybackSpeed defaults to true, which is the same default that playPodcast uses for
     * its own flag.
     */
    fun play(streamInfo: StreamInfo, offsetMs: Long = 0L, restartPlaybackSpeed: Boolean = true)

    fun resume()

    fun pause()

    fun stop()

    /** Use only if advertised for so! */
    @UnsafeApi
    fun stopAudio()
    
    fun playLive(
        brandData: BrandData,
        subplatform: Subplatform = Subplatform.APP
    )

    fun prepareLive(brandData: BrandData)

    /**
     * Unlike playLive, brandData may be null here, and subplatform has no default, so every caller
     * must pass it.
     */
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
        subplatform: Subplatform,
        offsetMs: Long = 0L
    )

    fun playPlaylist(
        playlistModel: PlaylistStreamModel,
        subplatform: Subplatform = Subplatform.APP,
        screenIdentifier: String? = null,
        referrerParameters: ReferrerParameters = ReferrerParameters.empty
    )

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

    fun playCatchUp(
        streamModel: CatchUpStreamModel,
        subplatform: Subplatform,
        offsetMs: Long = 0L,
        screenIdentifier: String? = null,
        origin: String? = null,
        referrerParameters: ReferrerParameters = ReferrerParameters.empty
    )

    fun skip()

    /**
     * Takes an Int, while IStreamPlayer.seekTo takes a Long, so this interface cannot express
     * positions above 2,147,483,647 ms (about 24.8 days).
     */
    fun seekTo(positionMs: Int)

    fun seekForward()

    fun seekBack()

    fun setPlaybackSpeed(playbackSpeed: Float)

    fun pauseOrStopAudio()

    fun resumeAudio()
}
