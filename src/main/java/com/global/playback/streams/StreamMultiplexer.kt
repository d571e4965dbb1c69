/*
 * Routes playback commands to one active stream player model, swapping that model whenever a
 * different kind of stream is played or prepared, and keeps a stack of interrupted streams so
 * audio can be restored afterwards. The play* and prepare* entry points build a StreamInfo, update
 * the car connection state or last played brand, then go through play or prepare, which attach a
 * model from createModel and clear the stack for audio streams. pauseOrStopAudio and stopAudio
 * push the current stream (with its position and playing flag) before halting, and resumeAudio
 * pops it to play or prepare it again. Seeking on live and live restart streams is clamped in
 * milliseconds, while other streams use the player's own seek steps.
 */
package com.global.playback.streams

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.guacamole.types.Mapper
import com.global.guacamole.utils.annotations.UnsafeApi
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.PlaybackStack
import com.global.playback.api.StreamStackItem
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.api.streams.StreamInfo

/**
 * Milliseconds added per forward seek on live streams, capped at the stream duration in
 * seekForward.
 */
private const val LIVE_STREAM_FORWARD_OFFSET = 30_000
/**
 * Milliseconds taken off per backward seek on live streams in seekBack.
 */
private const val LIVE_STREAM_BACKWARD_OFFSET = 10_000
/**
 * Lower bound for live backward seeks, so a position never goes below 0 ms.
 */
private const val MAX_OFFSET = 0

/**
 * Multiplexer model which passes method calls to the current stream model.
 */
internal class StreamMultiplexer(
    private val lastPlayedPreferences: LastPlayedPreferences,
    private val audioPlayer: AudioPlayerConnectionMedia3,
    private val createModel: (StreamIdentifier) -> IStreamPlayerModel,
    private val playbackStack: PlaybackStack,
    private val carConnectionState: CarConnectionState,
    private val getStreamDurationUseCase: GetStreamDurationUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val playbackSpeedManager: PlaybackSpeedManager,
) : IStreamMultiplexer, PlaybackActionsHandler {
    /**
     * Info of the stream last passed to attachModel; starts empty, so the stream type reads as
     * NONE until something is played or prepared.
     */
    private var currentStreamInfo: StreamInfo = StreamInfo.empty
    override val streamInfo: StreamInfo get() = currentStreamInfo
    /**
     * Model that currently receives delegated calls; starts as EMPTY and is replaced only in
     * attachModel or reset in resumeAudio.
     */
    private var streamModel: IStreamPlayerModel = IStreamPlayerModel.EMPTY
    override val currentStreamModel: IStreamPlayerModel get() = streamModel

    /**
     * Wraps the createModel factory in a Mapper; each map call goes straight to createModel with
     * the identifier.
     */
    private val modelMapper: Mapper<StreamIdentifier, IStreamPlayerModel> by lazy {
        object : Mapper<StreamIdentifier, IStreamPlayerModel> {
            override fun map(stream: StreamIdentifier): IStreamPlayerModel = createModel(stream)
        }
    }

    /**
     * True for both LIVE and LIVE_RESTART, which switches seeking to the clamped millisecond logic
     * and is passed to the player on every seekTo.
     */
    private fun isLiveStream(): Boolean {
        return streamInfo.streamIdentifier.streamType == StreamType.LIVE || streamInfo.streamIdentifier.streamType == StreamType.LIVE_RESTART
    }

    /**
     * Saves the current stream so resumeAudio can return to it. Nothing is pushed for NONE, for a
     * stream already in the stack, or for live or on demand video.
     */
    private fun pushCurrentStreamToStack() {
        if (streamInfo.streamIdentifier != StreamIdentifier.NONE && streamInfo.streamIdentifier !in playbackStack) {
            when (streamInfo.streamIdentifier) {
                is LiveVideoStreamIdentifier, is OnDemandVideoStreamIdentifier -> {
                    // Ignore it
                }

                else -> {
                    // Playing state and position are read here, before the caller pauses or stops
                    // the player, so the item records the state at the moment of interruption.
                    playbackStack.push(
                        StreamStackItem(
                            stream = streamInfo.streamIdentifier,
                            playOnResume = audioPlayer.isPlaying(),
                            offsetMs = audioPlayer.getCurrentPositionMs(),
                        )
                    )
                }
            }
        }
    }

    /**
     * The new model is built first, then the old one is detached before the new one is attached to
     * the shared audio player, so only one model is attached at any time.
     */
    private fun attachModel(info: StreamInfo) {
        val model = modelMapper.map(info.streamIdentifier)
        currentStreamInfo = info
        streamModel.detach()
        streamModel = model
        streamModel.attach(audioPlayer)
    }

    /**
     * Replays the live stream of the current stream's brand, using the car connection state as the
     * subplatform; does nothing unless the current identifier is a BrandStreamIdentifier with a
     * non-null brand.
     */
    override fun playLiveStream() {
        val state = carConnectionState.state
        val liveStream = streamInfo.streamIdentifier

        (liveStream as? BrandStreamIdentifier)?.brand?.let { brand ->
            playLive(brand, state)
        }
    }

    /**
     * Goes through the model, unlike stop, which acts on the audio player directly.
     */
    override fun pause() {
        currentStreamModel.pause()
    }

    override fun stop() {
        audioPlayer.stop()
    }

    override fun skip() {
        currentStreamModel.skip(fromNotification = false)
    }

    /**
     * Same as skip, but tells the model the request came from the notification.
     */
    override fun skipFromNotification() {
        currentStreamModel.skip(fromNotification = true)
    }

    /**
     * Halts whatever is playing after saving it to the stack. On-demand and live restart content
     * pauses, playlists and live video stop, and plain live pauses only when the player offers
     * pause.
     */
    override fun pauseOrStopAudio() {
        pushCurrentStreamToStack()

        val currentStreamType = streamInfo.streamIdentifier.streamType
        when (currentStreamType) {
            StreamType.PODCAST, StreamType.CATCH_UP, StreamType.MYRADIO, StreamType.ON_DEMAND_VIDEO, StreamType.LIVE_RESTART -> pause()
            StreamType.PLAYLIST, StreamType.LIVE_VIDEO -> stop()
            StreamType.LIVE -> {
                if (audioPlayer.isPauseAvailable) pause() else stop()
            }
            // A NONE stream has nothing to halt, so the exception is logged rather than thrown.
            StreamType.NONE -> analyticsLogger.logException(IllegalStateException("Impossible pause or stop stream with $currentStreamType stream type."))
        }
    }

    @UnsafeApi
    override fun stopAudio() {
        // Does nothing when no stream is set; otherwise saves the stream and pauses only podcast,
        // catch up and MYRADIO, stopping every other type.
        if (streamInfo.streamIdentifier.streamType != StreamType.NONE) {
            pushCurrentStreamToStack()

            when (streamInfo.streamIdentifier.streamType) {
                StreamType.PODCAST, StreamType.CATCH_UP, StreamType.MYRADIO -> pause()
                StreamType.PLAYLIST, StreamType.LIVE -> stop()
                else -> stop()
            }
        }
    }

    override fun resume() {
        currentStreamModel.resume()
    }

    /**
     * Restores the most recently saved stream. If it was playing, it plays again at its saved
     * offset, except MYRADIO, which resumes the attached model. Otherwise it is only prepared at
     * that offset. With an empty stack, the model is detached and replaced by EMPTY.
     */
    override fun resumeAudio() {
        if (playbackStack.isEmpty().not()) {
            val prev = playbackStack.pop()
            if(prev.playOnResume) {
                when(prev.stream.streamType) {
                    StreamType.MYRADIO -> {
                        resume()
                    }
                    else -> play(
                        StreamInfo(
                            streamIdentifier = prev.stream
                        ), offsetMs = prev.offsetMs)
                }
            } else {
                prepare(
                    StreamInfo(
                        streamIdentifier = prev.stream
                    ), offsetMs = prev.offsetMs
                )
            }
        } else {
            streamModel.detach()
            streamModel = IStreamPlayerModel.EMPTY
        }
    }

    /**
     * Playback speed goes back to 1.0 only when the new info is not equal to the current one and
     * the caller asks for it.
     */
    override fun play(streamInfo: StreamInfo, offsetMs: Long, restartPlaybackSpeed: Boolean) {
        if (streamInfo != this.streamInfo && restartPlaybackSpeed) {
            // Restart playback speed when a new stream is playing
            setPlaybackSpeed(1.0f)
        }
        attachModel(streamInfo)
        streamModel.play(streamInfo.streamIdentifier, offsetMs)

        // Video leaves the stack intact, so the interrupted audio can be resumed after it; any
        // other stream drops all saved entries.
        when (streamInfo.streamIdentifier) {
            is OnDemandVideoStreamIdentifier,
            is LiveVideoStreamIdentifier -> {
                // leave playback stack as is
            }

            else -> {
                // Remove all other options
                playbackStack.clear()
            }
        }
    }

    /**
     * Same as play without starting audio and without touching playback speed; live restart
     * streams also keep the stack.
     */
    override fun prepare(streamInfo: StreamInfo, offsetMs: Long) {
        attachModel(streamInfo)
        streamModel.prepare(streamInfo.streamIdentifier, offsetMs = offsetMs)

        when (streamInfo.streamIdentifier) {
            is OnDemandVideoStreamIdentifier,
            is LiveVideoStreamIdentifier -> {
                // leave playback stack as is
            }

            is LiveRestartStreamIdentifier -> {
                // Ignore it
            }

            else -> {
                // Remove all other options
                playbackStack.clear()
            }
        }
    }

    /**
     * For a LiveStreamIdentifier, the model's restart handles the rewind; any other stream seeks
     * back.
     */
    override fun rewind() {
        val isLiveRestart = currentStreamInfo.streamIdentifier is LiveStreamIdentifier

        if (isLiveRestart) {
            switchToLiveRestartMode(LiveRestartSwitcherAction.Rewind)
        } else {
            seekBack()
        }
    }

    override fun fastForward() {
        seekForward()
    }

    /**
     * On live streams, adds 30 s and clamps to the duration from the use case, e.g. position
     * 100000 and duration 200000 give 130000, while position 190000 gives 200000. A negative
     * duration skips the seek.
     */
    override fun seekForward() {
        val isLive = isLiveStream()
        if (isLive) {
            val duration = getStreamDurationUseCase(streamInfo.streamIdentifier)
            if (duration >= 0) {
                val nextPositionMs = audioPlayer.getCurrentPositionMs() + LIVE_STREAM_FORWARD_OFFSET
                val moveTo = if (duration > nextPositionMs) nextPositionMs else duration
                seekTo(moveTo.toInt())
            }
        } else {
            audioPlayer.seekForward()
        }
    }

    /**
     * On live streams, subtracts 10 s from the current position and floors at 0, e.g. 25000 gives
     * 15000 and 4000 gives 0. Other streams use the player's own step.
     */
    override fun seekBack() {
        val isLive = isLiveStream()
        if (isLive) {
            val duration = audioPlayer.getCurrentPositionMs()
            val nextPositionMs = duration - LIVE_STREAM_BACKWARD_OFFSET
            val moveTo = if (MAX_OFFSET > nextPositionMs) MAX_OFFSET.toLong() else nextPositionMs
            seekTo(moveTo.toInt())
        } else {
            audioPlayer.seekBack()
        }
    }

    override fun seekTo(positionMs: Int) {
        val isLive = isLiveStream()
        audioPlayer.seekTo(positionMs.toLong(), isLive)
    }

    /**
     * Records the brand as last played and updates the car connection state before playing, so
     * both are set even if play changes the model.
     */
    override fun playLive(brandData: BrandData, subplatform: Subplatform) {
        lastPlayedPreferences.lastPlayedBrandId = brandData.id
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(
            StreamInfo(
                streamIdentifier = LiveStreamIdentifier(brandData),
            )
        )
    }

    /**
     * Records the catch-up brand as last played and plays from the given offset, carrying the
     * origin, screen and referrer data in the StreamInfo.
     */
    override fun playCatchUp(
        streamModel: CatchUpStreamModel,
        subplatform: Subplatform,
        offsetMs: Long,
        screenIdentifier: String?,
        origin: String?,
        referrerParameters: ReferrerParameters
    ) {
        lastPlayedPreferences.lastPlayedBrandId = streamModel.model.brandId
        carConnectionState.onCarConnectionStateChanged(subplatform)
        play(
            StreamInfo(
                streamIdentifier = GenericStreamIdentifier(streamModel),
                origin = origin,
                screenIdentifier = screenIdentifier,
                referrerParameters = referrerParameters,
            ), offsetMs = offsetMs
        )
    }

    /**
     * Requires the wrapped model to be a PodcastStreamModel; the cast throws otherwise. The start
     * offset comes from that model, not from a parameter.
     */
    override fun playPodcast(
        streamModel: StreamModel,
        subplatform: Subplatform,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters,
        playbackTrigger: PlaybackTrigger,
        playNext: Boolean,
        previousId: String?,
        restartPlaybackSpeed: Boolean
    ) {
        val identifier = GenericStreamIdentifier(streamModel)
        val info = StreamInfo(
            streamIdentifier = identifier,
            screenIdentifier = screenIdentifier,
            referrerParameters = referrerParameters,
            playbackTrigger = playbackTrigger,
            playNext = playNext,
            previousId = previousId,
        )
        carConnectionState.onCarConnectionStateChanged(subplatform)

        play(info, offsetMs = (identifier.streamModel as PodcastStreamModel).model.offsetMs, restartPlaybackSpeed = restartPlaybackSpeed)
    }

    /**
     * Plays live video without touching the stack, so the previous audio stays available to
     * resumeAudio.
     */
    override fun playLiveVideo(
        brandData: BrandData?,
        liveVideoUrl: String,
        liveVideoTitle: String,
        subplatform: Subplatform
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        play(
            StreamInfo(
                streamIdentifier = LiveVideoStreamIdentifier(
                    model = liveVideoUrl,
                    brandData = brandData,
                    title = liveVideoTitle,
                )
            )
        )
    }

    override fun playOnDemandVideo(
        href: String,
        title: String,
        videoUrl: String,
        subplatform: Subplatform,
        offsetMs: Long
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        play(
            StreamInfo(
                streamIdentifier = OnDemandVideoStreamIdentifier(
                    model = href,
                    title = title,
                    url = videoUrl,
                ),
            ),
            offsetMs = offsetMs,
        )
    }

    /**
     * Prepares without playing and, unlike the play entry points, leaves the car connection state
     * unchanged.
     */
    override fun prepareLive(brandData: BrandData) {
        lastPlayedPreferences.lastPlayedBrandId = brandData.id
        prepare(StreamInfo(streamIdentifier = LiveStreamIdentifier(brandData)))
    }

    override fun playPlaylist(
        playlistModel: PlaylistStreamModel,
        subplatform: Subplatform,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        play(
            StreamInfo(
                streamIdentifier = PlaylistStreamIdentifier(playlistModel),
                screenIdentifier = screenIdentifier,
                referrerParameters = referrerParameters
            )
        )
    }

    /**
     * Pause goes to the model's pause; Rewind and Restart both call restart with the action
     * itself, so the model can tell them apart.
     */
    override fun switchToLiveRestartMode(action: LiveRestartSwitcherAction) {
        when (action) {
            is LiveRestartSwitcherAction.Pause -> {
                streamModel.pause()
            }
            is LiveRestartSwitcherAction.Rewind -> {
                streamModel.restart(action)
            }
            is LiveRestartSwitcherAction.Restart -> {
                streamModel.restart(action)
            }
        }
    }

    /**
     * Returns null instead of propagating any exception the player throws while reading its
     * position.
     */
    override val currentPositionMs: Long? get() = try {
        audioPlayer.getCurrentPositionMs()
    } catch (e: Exception) {
        null
    }

    override val playbackSpeed: Float
        get() = audioPlayer.playbackSpeed

    /**
     * Applies the speed to the player first, then reports it to the speed manager.
     */
    override fun setPlaybackSpeed(playbackSpeed: Float) {
        audioPlayer.playbackSpeed = playbackSpeed
        playbackSpeedManager.update(playbackSpeed)
    }

}
