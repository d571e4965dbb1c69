/*
 * Tracks audio focus for the media session: it requests or abandons focus as playback state
 * changes and reacts when the system reports focus changes. The focus request is built once at
 * construction with this helper as its listener, and that same object is passed to both request
 * and abandon calls. Three fields are shared between onAudioFocusChange and updateAudioFocus.
 * pausedByFocus and transientLossPending stop a pause caused by focus loss from abandoning focus,
 * and previousVolume keeps the volume from before ducking. On focus loss, the type of the last
 * prepared stream decides which controller call is made.
 */
package com.sylerio.audioservice.service

import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.sylerio.audioservice.service.playback.exo.player.ExoPlaybackPreparerImpl

internal class AudioFocusHelper(
    private val audioManager: AudioManager,
    private val mediaController: MediaControllerCompat,
    private val exoPlaybackPreparer: ExoPlaybackPreparerImpl,
    audioFocusRequestProvider: AudioFocusRequestProvider
) : AudioManager.OnAudioFocusChangeListener {

    /**
     * Passing this while the object is still being built makes onAudioFocusChange the listener for
     * every callback about this request.
     */
    private val focusRequest =
        audioFocusRequestProvider.getAudioFocusRequest(this)

    private var pausedByFocus = false
    private var transientLossPending = false
    /**
     * A value of -1 means no volume has been saved by ducking, so AUDIOFOCUS_GAIN only calls
     * setVolumeTo once this is 0 or more.
     */
    private var previousVolume = -1

    private fun updatePlaybackForStream() {
        // lastPrepared() can return null, and a null identifier falls to the else branch like any
        // stream type not listed.
        when (exoPlaybackPreparer.lastPrepared()?.streamIdentifier) {
            is LiveStreamIdentifier,
            is LiveVideoStreamIdentifier,
            is MyRadioStreamIdentifier,
            is PlaylistStreamIdentifier -> {
                mediaController.d().f()
            }

            else -> {
                mediaController.d().a()
            }
        }
    }


    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // If a focus loss paused playback and nothing is playing now, d().b() is called;
            // otherwise, if playback is active and a volume was saved by ducking, that volume is
            // set again.
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Resume exoPlayer playback
                if (pausedByFocus && !mediaController.playbackState.isPlaying) mediaController.d().b()
                else if (mediaController.playbackState.isPlaying && previousVolume >= 0) {
                    mediaController.a.a.setVolumeTo(previousVolume, 0)
                }
                transientLossPending = false
                pausedByFocus = false
            }

            // On a permanent loss, pausedByFocus is cleared so a later AUDIOFOCUS_GAIN does not
            // call d().b().
            AudioManager.AUDIOFOCUS_LOSS -> {
                audioManager.abandonAudioFocusRequest(focusRequest)
                pausedByFocus = false
                updatePlaybackForStream()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // This is set before the playing check, so the pause that follows reaches
                // updateAudioFocus with the flag already true and keeps the focus request.
                transientLossPending = true
                if (mediaController.playbackState.isPlaying) {
                    pausedByFocus = true
                    updatePlaybackForStream()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lower the volume, keep playing
                val currentVolume = mediaController.b().b
                previousVolume = currentVolume
                // The volume is scaled and truncated: 10 becomes 3, and 1 becomes 0.
                val duckedVolume = (currentVolume * 0.3f).toInt()

                mediaController.a.a
                    .setVolumeTo(duckedVolume, 0)
            }

            else -> Unit
        }
    }

    /**
     * Takes a PlaybackStateCompat state constant; any state not listed here changes nothing.
     */
    internal fun updateAudioFocus(playbackState: Int) {
        when (playbackState) {
            PlaybackStateCompat.STATE_NONE,
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED -> {
                // When playback stops or pauses
                if (!transientLossPending) {
                    audioManager.abandonAudioFocusRequest(focusRequest)
                    pausedByFocus = false
                }
            }
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_BUFFERING -> {
                if (!pausedByFocus) {
                    val result = audioManager.requestAudioFocus(focusRequest)
                    // A granted request sets pausedByFocus, so later PLAYING or BUFFERING updates
                    // skip requesting again until a pause, a stop or a gain clears it.
                    pausedByFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                }
            }

            else -> Unit
        }
    }
}
