/*
 * Receives media-button and toggle-playback broadcasts and turns them into a play/pause toggle on
 * the media session. Accepted key presses and toggle actions both go to handleMediaButtons, which
 * reads the session's current playback state to pick a transport control. For any other state it
 * defers to the cast receiver's own handling. The session connection is resolved lazily on first
 * use through MediaSessionConnectionProvider.
 */
package com.sylerio.audioservice.service.utils

import Fb.a_2
import G3.h
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import org.koin.core.component.KoinComponent

class GlobalMediaIntentReceiver : MediaIntentReceiver(), KoinComponent {

    private val mediaSessionConnection by lazy { MediaSessionConnectionProvider(this).invoke() }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_MEDIA_BUTTON -> {
                // Only a play/pause key's first key-down toggles, so one press toggles once.
                @Suppress("DEPRECATION")
                val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                // A missing key event also passes. Any other key, a key-up or a repeat is dropped
                // without reaching the cast receiver.
                if (event == null || event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 &&
                    event.keyCode in listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE)
                ) {
                    handleMediaButtons(context, intent)
                }
            }
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK -> {
                handleMediaButtons(context, intent)
            }
        }
    }

    private fun handleMediaButtons(context: Context, intent: Intent) {
        when (mediaSessionConnection.playbackState.b) {
            PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                mediaSessionConnection.transportControls.b()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                mediaSessionConnection.transportControls.a()
            }
            else -> {
                // States other than paused, stopped or playing, such as buffering, fall through to
                // the superclass.
                super.onReceive(context, intent)
            }
        }
    }

    override fun getKoin(): a_2 {
        return h.x()
    }
}
