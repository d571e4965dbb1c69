/*
 * Bridges the app's playback calls to a media session service through a Media3 MediaBrowser, and
 * turns the browser's player events into Rx streams. Every command goes through withController. It
 * runs the command on the current browser when that browser is connected. Otherwise it tears the
 * browser down, connects a new one in a fresh main-thread coroutine scope, and runs the command
 * once connected. PlayerListener maps Media3 states and play-when-ready changes into StreamStatus
 * values, enriched from the stream multiplexer, and into PlaybackState values. Connection changes
 * start or stop the audio stream manager and notification handler, but that wiring and the volume
 * lookup exist only after init has run.
 */
package com.global.media_service.impl

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.global.core.player.AudioPlayerData
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamStatus.State.BUFFERING
import com.global.guacamole.playback.streams.StreamStatus.State.IDLE
import com.global.guacamole.playback.streams.StreamStatus.State.PAUSED
import com.global.guacamole.playback.streams.StreamStatus.State.PLAYING
import com.global.guacamole.playback.streams.StreamStatus.State.STOPPED
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isLoggable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.notification.MessageNotificationHandler
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.playback.PlayBundle
import com.global.media_service.api.playback.PlaybackState
import com.global.media_service.api.player.PlaybackModeHolder
import com.global.media_service.api.stream.AudioStreamManager
import com.global.media_service.api.util.isHlsVideo
import com.global.media_service.api.util.isPremium
import com.global.media_service.impl.player.LiveStreamErrorRecovery
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.media3.common.MediaItem

/**
 * An implementation of [MediaSessionConnectionMedia3] that connects to the media session
 * service through a [MediaBrowser].
 */
internal class MediaSessionConnectionImplMedia3(
    private val context: Context,
    private val serviceComponent: ComponentName,
    streamMultiplexerProvider: () -> IStreamMultiplexer,
    private val messageBus: IMessageBus,
    private val includePlaybackBuffer: IncludePlaybackBufferUseCase,
    private val playbackModeHolder: PlaybackModeHolder,
) : MediaSessionConnectionMedia3, KoinComponent {

    /**
     * A single listener instance is added to each newly connected browser and removed by reference
     * before that browser is released.
     */
    internal val playerListener = PlayerListener()

    /**
     * Starts at IDLE, so subscribers see IDLE before any player event arrives. Only PlayerListener
     * callbacks push new values.
     */
    private val playbackStateSubject: BehaviorSubject<PlaybackState> =
        BehaviorSubject.createDefault(PlaybackState.IDLE)
    override val playbackState: Observable<PlaybackState> get() = playbackStateSubject

    /**
     * Starts at true, and every successful connection pushes true again. Through
     * distinctUntilChanged, only real flips reach subscribers, and hide keeps callers from casting
     * back to the subject.
     */
    private val connectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    override val onConnectedChanged: Observable<Boolean> = connectedSubject
        .distinctUntilChanged()
        .hide()

    /**
     * Null until init runs, so maxVolume reports ZERO before then.
     */
    private var audioManager: AudioManager? = null
    override val maxVolume: Int
        get() = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: ZERO

    /**
     * The multiplexer is built from the provider on first use, not at construction.
     */
    private val streamMultiplexer: Lazy<IStreamMultiplexer> = lazy { streamMultiplexerProvider() }

    /**
     * Null before the first connection completes and after any teardown, so every getter below
     * falls back to a default in that case.
     */
    private var mediaController: MediaBrowser? = null
    override var currentMediaItem: MediaItem? = null
        private set

    /**
     * Replaced on each connection attempt. Cancelling it abandons a connection that is still
     * pending, along with the command waiting on it.
     */
    private var scope: CoroutineScope? = null

    /**
     * Starts at StreamStatus.EMPTY. When updateStreamStatus gets no explicit state, it reuses the
     * current value's state.
     */
    private val streamStatus = BehaviorSubject.createDefault(StreamStatus.EMPTY)

    /**
     * Koin resolves these on the first .value access, not when the class is created.
     */
    private val audioStreamManager: Lazy<AudioStreamManager> = inject()
    private val messageNotificationHandler: Lazy<MessageNotificationHandler> = inject()
    private val liveStreamErrorRecovery: Lazy<LiveStreamErrorRecovery> = inject()

    private val disposables = CompositeDisposable()

    /**
     * Connects to the media session service.
     */
    override fun init() {
        // Returns early only when a connected browser exists. An attempt still pending leaves
        // mediaController null, so it does not stop a new attempt.
        if (mediaController?.isConnected == true) return

        // The callback stores the connected browser. createNewMediaBrowser also assigns it after
        // the callback returns.
        createNewMediaBrowser {
            mediaController = it
        }

        // Because connectedSubject starts at true, this starts both handlers straight away. A
        // later false from onBrowserDisconnected stops them, and the next connection's true starts
        // them again.
        onConnectedChanged.subscribe {
            if (it) {
                audioStreamManager.value.start()
                messageNotificationHandler.value.start()
            } else {
                audioStreamManager.value.stop()
                messageNotificationHandler.value.stop()
            }
        }.addTo(disposables)

        // Only statuses whose state passes isLoggable reach the audio stream manager. The subject
        // also replays its current value to this subscriber at once.
        streamStatus
            .filter { it.state.isLoggable() }
            .subscribe { audioStreamManager.value.onStreamStatusChanged(it) }
            .addTo(disposables)

        // Kept so that maxVolume can read the music stream's maximum.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Create a [MediaBrowser] and connect it to the media session service.
     */
    private suspend fun createMediaBrowser(): MediaBrowser {
        // The token identifies the session service by its component name.
        val sessionToken = SessionToken(context, serviceComponent)
        val mediaBrowserFuture = MediaBrowser.Builder(context, sessionToken)
            .setListener(BrowserListener())
            .buildAsync()

        // Suspends until the browser has connected.
        return mediaBrowserFuture.await().also {
            // Syncs currentMediaItem with the session and attaches the listener before reporting
            // connected, so the start signal comes after event delivery is wired.
            currentMediaItem = it.currentMediaItem
            it.addListener(playerListener)
            connectedSubject.onNext(true)
        }
    }

    /**
     * Connect a new [MediaBrowser] in a fresh coroutine scope on the main dispatcher
     * and pass it to [callback].
     */
    private fun createNewMediaBrowser(callback: (MediaBrowser) -> Unit) {
        // Each attempt gets its own Job, so cancelling it ends only that attempt. The Main
        // dispatcher runs the callback and the assignment on the main thread.
        scope = CoroutineScope(Dispatchers.Main + Job())
        scope?.launch {
            val token = createMediaBrowser()
            callback(token)
            mediaController = token
        }
    }

    /**
     * If the [mediaController] has been instantiated and is currently connected,
     * then we pass the controller to [function].
     * Otherwise we recreate the [mediaController] and then pass the controller to [function].
     *
     * Waiting for the [MediaBrowser] to bind before calling this function will limit
     * the likelihood of recreating the [mediaController] unnecessarily.
     */
    private fun withController(function: (MediaController) -> Unit) {
        // With a connected browser, function runs at once. Otherwise the old browser is detached
        // and released, and function runs later on the new one. For example, pause() while
        // disconnected rebuilds the browser and then pauses it.
        mediaController
            ?.takeIf { it.isConnected }
            ?.let(function)
            ?: run {
                // Since the controller was not connected
                // we cancel the last job.
                scope?.cancel()
                // Make sure to remove the listener
                mediaController?.removeListener(playerListener)
                mediaController?.release()

                // Set the values to null which will get set if
                // we are able to obtain a new controller.
                mediaController = null

                // Cleared so that isHlsVideo and isPremium are not read from the released
                // session's item. It is set again on connection.
                currentMediaItem = null
                createNewMediaBrowser {
                    function(it)
                }
            }
    }

    /**
     * Execute the commands to start playing.
     */
    override fun play() {
        // Resumes through the session's player, or after reconnecting if needed.
        withController { it.play() }
    }

    /**
     * Publish a new [StreamStatus] built from the current stream info.
     */
    private fun updateStreamStatus(state: StreamStatus.State? = null, includePlaybackBuffer: Boolean = true) {
        // Passing null keeps the previous state while refreshing the stream details. The subject
        // was created with a default, so checkNotNull holds.
        val playbackState = state ?: checkNotNull(streamStatus.value).state

        val streamInfo = streamMultiplexer.value.streamInfo
        // Counts as non-video when no item is known.
        val isVideo = currentMediaItem?.isHlsVideo ?: false
        // The mode depends on the buffer flag, on video, and on whether the stream was started by
        // a user click.
        val playbackMode = playbackModeHolder.resolveOnStreamChange(
            includePlaybackBuffer,
            isVideo,
            streamInfo.playbackTrigger == PlaybackTrigger.USER_CLICK,
        )

        // Every call emits, even when nothing changed. onStreamStatusChanged applies
        // distinctUntilChanged for its subscribers.
        streamStatus.onNext(
            StreamStatus(
                streamInfo.streamIdentifier,
                playbackState,
                streamInfo.origin,
                streamInfo.screenIdentifier,
                streamInfo.referrerParameters,
                streamInfo.playbackTrigger,
                streamInfo.playNext,
                streamInfo.previousId,
                currentMediaItem?.isPremium,
                isVideo,
                includePlaybackBuffer,
                playbackMode
            )
        )
    }

    /**
     * Pause playback.
     */
    override fun pause() {
        // Pauses through the session's player, reconnecting first if needed.
        withController { it.pause() }
    }

    /**
     * Stop playback.
     */
    override fun stop() {
        // Not left to play when ready: the stopped player's notification shows Play, whose media button toggles
        // playWhenReady, so it would pause rather than play.
        withController { it.stop(); it.pause() }
    }

    /**
     * Seek forward.
     */
    override fun seekForward() {
        // Seeks by the player's own forward increment.
        withController { it.seekForward() }
    }

    /**
     * Seek back.
     */
    override fun seekBack() {
        // Seeks by the player's own back increment.
        withController { it.seekBack() }
    }

    /**
     * Seek to position.
     */
    override fun seekTo(positionMS: Long, shouldIncludePlaybackBuffer: Boolean) {
        // Example: with positionMS 60000 and a use case returning 10000, the seek goes to 50000.
        // With positionMS 5000, the result of -5000 is clamped to 0.
        withController {
            if (shouldIncludePlaybackBuffer) {
                // This is the constructor's use case, not the Boolean parameter. Its result is the
                // amount subtracted from the target.
                val amountToSeek = includePlaybackBuffer.invoke()
                val includeSeek = positionMS - amountToSeek
                it.seekTo(maxOf(includeSeek, 0L))
            } else {
                it.seekTo(positionMS)
            }
        }
    }

    /**
     * Set playback speed.
     */
    override fun setPlaybackSpeed(playbackSpeed: Float) {
        // Changes only the speed. playbackSpeed below reads it back from the player parameters.
        withController {
            it.setPlaybackSpeed(playbackSpeed)
        }
    }

    /**
     * Prepare to play an item but do not immediately begin playing.
     */
    override fun prepareForPlayback(audioPlayerData: AudioPlayerData) {
        // The bundle is built before withController, so the same data is sent if the call has to
        // wait for a reconnect. The command name must match what the session service handles.
        val bundle = PlayBundle.create(audioPlayerData)
        withController {
            val setPlayDataCommand =
                SessionCommand("CUSTOM_COMMAND_PREPARE_FOR_PLAYBACK", Bundle.EMPTY)
            it.sendCustomCommand(setPlayDataCommand, bundle)
        }
    }

    /**
     * Play an item.
     */
    override fun sendForPlayback(audioPlayerData: AudioPlayerData) {
        // Same path as prepareForPlayback but with a different command name. What the session does
        // on receipt is decided there.
        val bundle = PlayBundle.create(audioPlayerData)
        withController {
            val setPlayDataCommand =
                SessionCommand("CUSTOM_COMMAND_SEND_FOR_PLAYBACK", Bundle.EMPTY)
            it.sendCustomCommand(setPlayDataCommand, bundle)
        }
    }

    /**
     * Fade out the volume (Ducking).
     */
    override fun duck() {
        // Sets the player volume to 1e-9 on its 0 to 1 scale, which is effectively silent. unduck
        // restores full volume.
        withController { it.volume = 1 / 1_000_000_000f }
    }

    /**
     * Un-Fade the volume (Unducking).
     */
    override fun unduck() {
        // Restores full volume, 1f, whatever level was set before ducking.
        withController { it.volume = 1f }
    }

    /**
     * Reports normal speed, 1f, when no browser is held.
     */
    override val playbackSpeed: Float get() = mediaController?.playbackParameters?.speed ?: 1f
    override val player: Player? get() = mediaController
    /**
     * Reports 0 when no browser is held. contentDuration below is null in that case.
     */
    override val currentPositionMs: Long get() = mediaController?.currentPosition ?: 0L
    override val contentDuration: Long? get() = mediaController?.contentDuration
    /**
     * True when no browser is held. False only when a browser exists and its player is idle.
     */
    override val isActive: Boolean
        get() {
            return !(
                mediaController != null &&
                    mediaController?.playbackState == Player.STATE_IDLE
                )
        }

    /**
     * False when no browser is held.
     */
    override val isBuffering: Boolean
        get() = mediaController != null && mediaController?.playbackState == Player.STATE_BUFFERING

    /**
     * Needs both the READY state and actual playback, so a ready but paused player reports false.
     */
    override val isPlaying: Boolean
        get() = mediaController?.playbackState == Player.STATE_READY &&
            mediaController?.isPlaying() == true

    /**
     * True only when play/pause is among the available commands and the player is ready but not
     * playing.
     */
    override val isPauseAvailable: Boolean
        get() = mediaController?.let {
            it.availableCommands.contains(Player.COMMAND_PLAY_PAUSE) &&
                it.playbackState == Player.STATE_READY &&
                !it.isPlaying()
        } == true

    /**
     * False when no browser is held.
     */
    override val playWhenReady: Boolean get() = mediaController?.playWhenReady == true

    /**
     * PLAYING and BUFFERING both count as playing. distinctUntilChanged emits only when that
     * Boolean flips.
     */
    override fun isPlayingObservable(): Observable<Boolean> {
        return onStreamStatusChanged()
            .map { it.state }
            .map { it == PLAYING || it == BUFFERING }
            .distinctUntilChanged()
    }

    /**
     * Each call builds a new chain. replay(1) with refCount shares one upstream subscription among
     * concurrent subscribers and gives late ones the last status.
     */
    override fun onStreamStatusChanged(): Observable<StreamStatus> {
        return streamStatus
            .distinctUntilChanged()
            .replay(1)
            .refCount()
    }

    /**
     * Each browser gets its own instance. A disconnect is routed to onBrowserDisconnected.
     */
    inner class BrowserListener : MediaBrowser.Listener {
        override fun onDisconnected(controller: MediaController) = onBrowserDisconnected()
    }

    /**
     * Marks the connection lost, which stops both handlers through init's subscription. It then
     * reports a stream state chosen by stream type and releases the browser the same way
     * withController does.
     */
    internal fun onBrowserDisconnected() {
        connectedSubject.onNext(false)

        // The stream type comes from the multiplexer's current stream info, not from the
        // disconnected session.
        when (streamMultiplexer.value.streamInfo.streamIdentifier.streamType) {
            StreamType.LIVE_RESTART,
            StreamType.MYRADIO,
            -> {
                // LIVE_RESTART and MYRADIO streams are paused and reported as PAUSED, without the
                // playback buffer.
                pause()
                updateStreamStatus(PAUSED, false)
            }
            StreamType.LIVE,
            StreamType.CATCH_UP,
            StreamType.PLAYLIST,
            StreamType.PODCAST,
            StreamType.LIVE_VIDEO,
            StreamType.ON_DEMAND_VIDEO,
            StreamType.NONE,
            -> {
                // Every other listed type is reported as STOPPED, without the playback buffer.
                updateStreamStatus(STOPPED, false)
            }
        }

        // Since the controller was not connected
        // we cancel the last job.
        scope?.cancel()
        // Make sure to remove the listener
        mediaController?.removeListener(playerListener)
        mediaController?.release()

        // Set the values to null which will get set if
        // we are able to obtain a new controller.
        mediaController = null
        // Cleared along with the browser, so isVideo reads false until a new item arrives.
        currentMediaItem = null
    }

    /**
     * Converts Media3 callbacks into StreamStatus and PlaybackState updates, always with
     * includePlaybackBuffer set to false.
     */
    inner class PlayerListener : Player.Listener {

        override fun onEvents(player: Player, events: Player.Events) {
            when {
                // Order matters here. A play-when-ready change while ready and playing counts as
                // PLAYING. Any other such change while ready falls through to PAUSED. Changes
                // outside READY are left to onPlaybackStateChanged.
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) &&
                    mediaController?.playbackState == Player.STATE_READY &&
                    mediaController?.isPlaying() == true
                -> {
                    updateStreamStatus(PLAYING, false)
                    playbackStateSubject.onNext(PlaybackState.PLAYING)
                }
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) &&
                    mediaController?.playbackState == Player.STATE_READY
                -> {
                    updateStreamStatus(PAUSED, false)
                    playbackStateSubject.onNext(PlaybackState.PAUSED)
                }
            }
        }

        /**
         * Maps each Media3 state to one StreamStatus state and one PlaybackState. READY is split
         * by whether the player is actually playing.
         */
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_BUFFERING -> {
                    updateStreamStatus(BUFFERING, false)
                    playbackStateSubject.onNext(PlaybackState.BUFFERING)
                }
                Player.STATE_READY -> {
                    when {
                        mediaController?.isPlaying() == true -> {
                            updateStreamStatus(PLAYING, false)
                            playbackStateSubject.onNext(PlaybackState.PLAYING)
                        }
                        else -> {
                            updateStreamStatus(PAUSED, false)
                            playbackStateSubject.onNext(PlaybackState.PAUSED)
                        }
                    }
                }
                Player.STATE_IDLE -> {
                    updateStreamStatus(IDLE, false)
                    playbackStateSubject.onNext(PlaybackState.IDLE)
                }
                Player.STATE_ENDED -> {
                    updateStreamStatus(STOPPED, false)
                    playbackStateSubject.onNext(PlaybackState.STOPPED)
                }
            }
        }

        /**
         * Uses the defaults, so the previous state is kept and includePlaybackBuffer is true when
         * the new item is published.
         */
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            currentMediaItem = mediaItem
            updateStreamStatus()
        }

        /**
         * A recovering live stream shows as buffering. Any other error reports STOPPED, but this
         * branch does not change playbackStateSubject.
         */
        override fun onPlayerError(error: PlaybackException) {
            // While the live stream is recovering, report buffering instead of an error.
            when {
                liveStreamErrorRecovery.value.isRecovering -> {
                    updateStreamStatus(BUFFERING, false)
                    playbackStateSubject.onNext(PlaybackState.BUFFERING)
                }

                else -> {
                    // Posts a user-facing error built from string resources, then passes the
                    // exception to the current stream model.
                    messageBus.postMessage(
                        ErrorMessage(
                            context.resources.getString(R.string.error_player_title),
                            context.resources.getString(R.string.error_player_subtitle)
                        )
                    )
                    streamMultiplexer.value.currentStreamModel.error(error)
                    updateStreamStatus(STOPPED, false)
                }
            }
        }
    }

    companion object {
        /**
         * Fallback for maxVolume while no AudioManager is held.
         */
        private const val ZERO = 0
    }
}
