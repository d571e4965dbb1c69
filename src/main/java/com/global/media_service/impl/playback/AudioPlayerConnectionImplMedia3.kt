package com.global.media_service.impl.playback

import android.os.Handler
import android.os.Looper
import com.global.core.player.AudioPlayerData
import com.global.core.player.PlayTrackType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.playback.api.streams.PlayerTrack
import io.reactivex.rxjava3.core.Observable

/**
 * The stream player the playback models drive, on top of the Media3 session connection: every
 * track goes to the media service as [AudioPlayerData].
 */
internal class AudioPlayerConnectionImplMedia3(
    private val sessionConnection: MediaSessionConnectionMedia3,
) : AudioPlayerConnectionMedia3 {

    override val isBoundObservable: Observable<Boolean>?
        get() = sessionConnection.onConnectedChanged

    override val isPauseAvailable: Boolean
        get() = sessionConnection.isPauseAvailable

    override var playbackSpeed: Float
        get() = sessionConnection.playbackSpeed
        set(value) = sessionConnection.setPlaybackSpeed(value)

    /** The media controller takes commands on the main thread only; the sleep timer stops from its countdown's. */
    override fun stop() {
        if (Looper.myLooper() == Looper.getMainLooper()) sessionConnection.stop() else Handler(Looper.getMainLooper()).post { sessionConnection.stop() }
    }

    override fun prepare(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) =
        sessionConnection.prepareForPlayback(AudioPlayerData(playerTrack, PlayTrackType.DEFAULT, identifier, position))

    override fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier) =
        sessionConnection.sendForPlayback(AudioPlayerData(playerTrack, PlayTrackType.DEFAULT, identifier))

    override fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) =
        sessionConnection.sendForPlayback(AudioPlayerData(playerTrack, PlayTrackType.DEFAULT, identifier, position))

    override fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier) =
        sessionConnection.sendForPlayback(AudioPlayerData(playerTrack, PlayTrackType.CROSSFADE, identifier))

    override fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) =
        sessionConnection.sendForPlayback(AudioPlayerData(playerTrack, PlayTrackType.CROSSFADE, identifier, position))

    /**
     * The media service loads each track itself when it is played; it takes no track list to
     * buffer ahead, so there is nothing to hand over.
     */
    override fun setBufferedTracks(currentTrack: String, variableTrackUrls: Set<String>) = Unit

    override fun resume() = sessionConnection.play()

    override fun pause() = sessionConnection.pause()

    /**
     * Buffering while set to play counts as playing, as it does for the app's stream status
     * (`StreamStatus.isPlaying`): a stalled stream is not idle, and the models that switch tracks
     * only while the player plays (My Radio's next track, a crossfade) treat it so.
     */
    override fun isPlaying(): Boolean = sessionConnection.isPlaying || (sessionConnection.isBuffering && sessionConnection.playWhenReady)

    override fun seekTo(positionMS: Long, shouldIncludePlaybackBuffer: Boolean) =
        sessionConnection.seekTo(positionMS, shouldIncludePlaybackBuffer)

    override fun seekForward() = sessionConnection.seekForward()

    override fun seekBack() = sessionConnection.seekBack()

    override fun getCurrentPositionMs(): Long = sessionConnection.currentPositionMs

    override fun isActive(): Boolean = sessionConnection.isActive

    override fun isBuffering(): Boolean = sessionConnection.isBuffering
}
