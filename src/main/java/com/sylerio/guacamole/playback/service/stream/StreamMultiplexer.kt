/*
 * Routes playback commands to one active stream player model that is attached to the shared audio
 * player connection. Each play or prepare entry point builds a StreamInfo, sometimes also
 * recording the last played brand or the car subplatform. It then goes through switchModel, which
 * maps the identifier to a model, detaches the old model and attaches the new one. Three pieces of
 * mutable state tie the methods together: streamInfo, currentStreamModel and playbackStack.
 * stopAudio pushes an interrupted identifier onto the stack, resumeAudio pops it, and non-video
 * plays clear it. Seeking bypasses the model and goes straight to the audio player, with a flag
 * saying whether the stream is live.
 */
package com.sylerio.guacamole.playback.service.stream

import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.core.analytics.AnalyticsLogger
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.core.player.IStreamPlayerModel
import com.global.core.player.LiveRestartSwitcherAction
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamInfo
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
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.sylerio.audioservice.service.actions.PlaybackActionsHandler
import com.sylerio.guacamole.audio.PlaybackStack
import kotlin.math.max
import kotlin.math.min

open class StreamMultiplexer(
    private val preferences: LastPlayedPreferences,
    private val audioPlayer: AudioPlayerConnection,
    private val createModel: (streamIdentifier: StreamIdentifier) -> IStreamPlayerModel,
    private val playbackStack: PlaybackStack,
    private val carConnectionState: CarConnectionState,
    private val getStreamDurationUseCase: GetStreamDurationUseCase,
    private val logger: AnalyticsLogger,
    private val playbackSpeedManager: PlaybackSpeedManager
) : IStreamMultiplexer, PlaybackActionsHandler {
    /**
     * The mapper is lazy, so it is built on the first switchModel call rather than at
     * construction.
     */
    private val streamModelMapper: Mapper<StreamIdentifier, IStreamPlayerModel> by lazy {
        StreamModelMapper(
            createModel = createModel,
            preferences = preferences,
            analyticsLogger = logger
        )
    }

    /**
     * Only switchModel assigns this, so it always describes the stream last passed to play or
     * prepare.
     */
    override var streamInfo: StreamInfo = StreamInfo.empty
        private set(value) {
            field = value
        }

    override var currentStreamModel: IStreamPlayerModel = IStreamPlayerModel.EMPTY
        private set

    override val playbackSpeed: Float
        get() = audioPlayer.playbackSpeed

    /**
     * A failure from the connection becomes null here. seekBack and seekForward read the
     * connection's position directly and do not go through this guard.
     */
    override val currentPositionMs: Long?
        get() {
            return try {
                audioPlayer.currentPositionMs
            } catch (ex: Exception) {
                null
            }
        }

    /**
     * This result is passed to every seekTo call, so live and live restart streams are seeked in
     * live mode.
     */
    private fun isLiveStream() = streamInfo.streamIdentifier.streamType == StreamType.LIVE ||
        streamInfo.streamIdentifier.streamType == StreamType.LIVE_RESTART

    /**
     * streamInfo is assigned before the model check, so a null from the mapper throws
     * NullPointerException after streamInfo already holds the new value. Detaching the old model
     * before attaching the new one keeps at most one model attached at a time.
     */
    private fun switchModel(info: StreamInfo) {
        val model = streamModelMapper.map(info.streamIdentifier)
        this.streamInfo = info
        model!!
            .also {
                currentStreamModel.detach()
                currentStreamModel = it
            }
            .also { player -> player.attach(audioPlayer) }
    }

    override fun pause() {
        currentStreamModel.pause()
    }

    override fun pauseOrStopAudio() {
        val streamType = streamInfo.streamIdentifier.streamType
        when (streamType) {
            StreamType.LIVE -> {
                // A live stream is paused only when the player reports that pausing is available;
                // otherwise it is stopped.
                if (audioPlayer.isPauseAvailable) {
                    pause()
                } else {
                    stop()
                }
            }
            StreamType.INSTALLATION_VIDEO, StreamType.ONDEMAND,
            StreamType.LYRIC, StreamType.MYRADIO -> {
                pause()
            }
            StreamType.ONDEMAND_CATCHUP, StreamType.PLAYLIST -> {
                stop()
            }
            StreamType.LIVE_RESTART -> {
                pause()
            }
            // With no stream type, the player is left untouched and only an exception is logged.
            StreamType.NONE -> {
                val exception = IllegalStateException("Impossible pause or stop stream with $streamType stream type.")
                logger.logException(exception)
            }
        }
    }

    override fun play(streamInfo: StreamInfo, offsetMs: Long, restartPlaybackSpeed: Boolean) {
        // This comparison runs before switchModel overwrites streamInfo. Replaying an equal
        // StreamInfo therefore keeps the current speed, while a different stream with the flag set
        // resets the speed to 1.0.
        if (streamInfo != this.streamInfo && restartPlaybackSpeed) {
            setPlaybackSpeed(1.0f)
        }
        switchModel(streamInfo)
        currentStreamModel.play(streamInfo.streamIdentifier, offsetMs)

        // Video identifiers leave the playback stack intact, so an audio stream pushed by
        // stopAudio can still be popped by resumeAudio afterwards. Every other stream clears the
        // stack.
        when (streamInfo.streamIdentifier) {
            is LiveVideoStreamIdentifier, is OnDemandVideoStreamIdentifier -> Unit
            else -> playbackStack.clear()
        }
    }

    override fun playCatchUp(
        streamModel: CatchUpStreamModel,
        subplatform: Subplatform,
        offsetMs: Long,
        screenIdentifier: String?,
        origin: String?,
        referrerParameters: ReferrerParameters
    ) {
        val brandId = streamModel.model.brandId
        // The brand is saved as last played before playback starts.
        preferences.lastPlayedBrandId = brandId
        carConnectionState.onCarConnectionStateChanged(subplatform)
        StreamInfo(
            streamIdentifier = GenericStreamIdentifier(streamModel),
            referrerParameters = referrerParameters,
            screenIdentifier = screenIdentifier,
            origin = origin
        ).also { play(streamInfo = it, offsetMs = offsetMs) }
    }

    override fun playLive(brandData: BrandData, subplatform: Subplatform) {
        brandData.id.also { preferences.lastPlayedBrandId = it }
        carConnectionState.onCarConnectionStateChanged(subplatform)
        StreamInfo(streamIdentifier = LiveStreamIdentifier(brand = brandData))
            .also { streamInfo ->
                play(streamInfo = streamInfo)
            }
    }

    /**
     * This replays live only when the current identifier is a BrandStreamIdentifier with a
     * non-null brand; otherwise it does nothing. The current car subplatform is passed through,
     * and playLive reports it again.
     */
    override fun playLiveStream() {
        carConnectionState.state.also { subplatform ->
            streamInfo.streamIdentifier
                .let { it as? BrandStreamIdentifier }
                ?.brand
                ?.also { playLive(it, subplatform) }
        }
    }

    override fun playLiveVideo(
        brandData: BrandData?,
        liveVideoUrl: String,
        liveVideoTitle: String,
        subplatform: Subplatform
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        StreamInfo(streamIdentifier = LiveVideoStreamIdentifier(streamUrl = liveVideoUrl, brand = brandData, episodeTitle = liveVideoTitle))
            .also {
                play(streamInfo = it)
            }
    }

    override fun playOnDemandVideo(href: String, title: String, videoUrl: String, subplatform: Subplatform) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        StreamInfo(streamIdentifier = OnDemandVideoStreamIdentifier(url = href, streamUrl = videoUrl, title = title))
            .also {
                play(streamInfo = it)
            }
    }

    override fun playPlaylist(
        playlistModel: PlaylistStreamModel,
        subplatform: Subplatform,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters
    ) {
        carConnectionState.onCarConnectionStateChanged(subplatform)
        StreamInfo(
            streamIdentifier = PlaylistStreamIdentifier(playlistStreamModel = playlistModel),
            referrerParameters = referrerParameters,
            screenIdentifier = screenIdentifier
        ).also { streamInfo ->
            play(streamInfo = streamInfo)
        }
    }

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
        GenericStreamIdentifier(streamModel = streamModel).also { streamIdentifier ->
            StreamInfo(
                streamIdentifier = streamIdentifier,
                referrerParameters = referrerParameters,
                screenIdentifier = screenIdentifier,
                playbackTrigger = playbackTrigger,
                playNext = playNext,
                previousId = previousId
            ).also { streamInfo ->
                carConnectionState.onCarConnectionStateChanged(subplatform)
                // streamModel must be a PodcastStreamModel, or this cast throws
                // ClassCastException. The start offset comes from that model.
                play(streamInfo = streamInfo, offsetMs = (streamIdentifier.streamModel as PodcastStreamModel).model.offsetMs, restartPlaybackSpeed = restartPlaybackSpeed)
            }
        }
    }

    override fun prepare(streamInfo: StreamInfo, offsetMs: Long) {
        switchModel(streamInfo)
        currentStreamModel.prepare(streamInfo.streamIdentifier, offsetMs)

        // Unlike play, prepare also leaves the stack untouched for live restart identifiers.
        when (streamInfo.streamIdentifier) {
            is LiveVideoStreamIdentifier, is OnDemandVideoStreamIdentifier, is LiveRestartStreamIdentifier ->
                Unit
            else ->
                playbackStack.clear()
        }
    }

    /**
     * Unlike playLive, this reports no car subplatform and starts no playback.
     */
    override fun prepareLive(brandData: BrandData) {
        brandData.id.also { preferences.lastPlayedBrandId = it }
        StreamInfo(streamIdentifier = LiveStreamIdentifier(brand = brandData))
            .also { streamInfo ->
                prepare(streamInfo = streamInfo)
            }
    }

    override fun resume() {
        currentStreamModel.resume()
    }

    /**
     * Pops the most recently interrupted identifier. A MYRADIO stream resumes the current model in
     * place. Any other type is played again from a StreamInfo that carries only the identifier. An
     * empty stack detaches the current model and leaves EMPTY active.
     */
    override fun resumeAudio() {
        playbackStack
            .takeIf { it.isNotEmpty() }
            ?.pop()
            ?.let { streamIdentifier: StreamIdentifier ->

                if (streamIdentifier.streamType == StreamType.MYRADIO) {
                    resume()
                } else {
                    play(StreamInfo(streamIdentifier = streamIdentifier))
                }
            }
            ?: run {
                currentStreamModel.detach()
                currentStreamModel = IStreamPlayerModel.EMPTY
            }
    }

    override fun rewind() {
        // On plain live, rewinding means switching to live restart mode. Every other stream seeks
        // back ten seconds.
        when (streamInfo.streamIdentifier) {
            is LiveStreamIdentifier -> {
                switchToLiveRestartMode(LiveRestartSwitcherAction.Rewind)
            }
            else -> seekBack()
        }
    }

    override fun fastForward() {
        seekForward()
    }

    override fun seekBack() {
        // The result is clamped at zero. For example, a position of 4000 gives -6000, which
        // becomes 0.
        val newPositionMs = audioPlayer.currentPositionMs - 10_000L
        val normalizedPosition = max(0L, newPositionMs)
        audioPlayer.seekTo(normalizedPosition, isLiveStream())
    }

    override fun seekForward() {
        // The seek target is capped at the stream duration. For example, with a duration of 100000
        // and a position of 85000, the target 115000 becomes 100000.
        val duration = getStreamDurationUseCase(streamInfo.streamIdentifier)
        val newPositionMs = audioPlayer.currentPositionMs + 30_000L
        val normalizedDuration = min(duration, newPositionMs)
        audioPlayer.seekTo(normalizedDuration, isLiveStream())
    }

    override fun seekTo(positionMs: Int) {
        // The Int position is widened to Long.
        audioPlayer.seekTo(positionMs.toLong(), isLiveStream())
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        // The player and the speed manager are both updated, keeping them in step.
        audioPlayer.setPlaybackSpeed(playbackSpeed)
        playbackSpeedManager.update(playbackSpeed)
    }

    override fun skip() {
        // The skip flag tells the model whether the request came from the app or from the
        // notification.
        currentStreamModel.skip(isLockScreen = false)
    }

    override fun skipFromNotification() {
        currentStreamModel.skip(isLockScreen = true)
    }

    override fun stop() {
        audioPlayer.stop()
    }

    @UnsafeApi
    override fun stopAudio() {
        // No stream type means there is nothing to stop or record.
        if (streamInfo.streamIdentifier.streamType == StreamType.NONE) return

        // The identifier is pushed only while the player is playing or buffering, it is not
        // already on the stack, and it is not a video stream. A paused live stream is therefore
        // not remembered for resumeAudio.
        val shouldBeAdded = (audioPlayer.isPlaying || audioPlayer.isBuffering) &&
            !(streamInfo.streamIdentifier in playbackStack) &&
            streamInfo.streamIdentifier !is LiveVideoStreamIdentifier &&
            streamInfo.streamIdentifier !is OnDemandVideoStreamIdentifier

        if (shouldBeAdded) {
            playbackStack.push(streamInfo.streamIdentifier)
        }

        // Live, restart, catch-up, installation video and playlist streams are stopped. Episodic
        // on-demand, lyric and MYRADIO streams are paused, so resume can continue where they left
        // off.
        when (streamInfo.streamIdentifier.streamType) {
            StreamType.LIVE,
            StreamType.LIVE_RESTART,
            StreamType.INSTALLATION_VIDEO,
            StreamType.ONDEMAND_CATCHUP,
            StreamType.PLAYLIST,
            StreamType.NONE -> stop()
            StreamType.ONDEMAND,
            StreamType.LYRIC -> pause()
            StreamType.MYRADIO -> pause()
        }
    }

    override fun switchToLiveRestartMode(action: LiveRestartSwitcherAction) {
        // Restart and Rewind both pass the action to the model's restart method, while Pause only
        // pauses the model.
        when (action) {
            is LiveRestartSwitcherAction.Restart -> {
                currentStreamModel.restart(action)
            }
            is LiveRestartSwitcherAction.Pause -> currentStreamModel.pause()
            is LiveRestartSwitcherAction.Rewind -> {
                currentStreamModel.restart(action)
            }
        }
    }

    companion object
}
