package com.sylerio.audioservice.service.utils

import Fb.a_2
import G3.h
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import org.koin.core.component.KoinComponent

class GlobalMediaIntentReceiver : MediaIntentReceiver(), KoinComponent {

    /**
     * Lazy, so the connection is looked up on the first received intent rather than when the
     * receiver is constructed.
     */
    private val mediaSessionConnection by lazy { MediaSessionConnectionProvider(this).invoke() }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_MEDIA_BUTTON -> {
                handleMediaButtons(context, intent)
            }
            // A toggle from the cast notification is handled exactly like a hardware media button.
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK -> {
                handleMediaButtons(context, intent)
            }
        }
    }

    private fun handleMediaButtons(context: Context, intent: Intent) {
        // The action follows the current session state, not the key carried in the intent.
        when (mediaSessionConnection.playbackState.b) {
            PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                mediaSessionConnection.transportControls.b()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                mediaSessionConnection.transportControls.a()
            }
            else -> {
                // Any other state falls back to the cast receiver's default handling of the
                // intent.
                super.onReceive(context, intent)
            }
        }
    }

    override fun getKoin(): a_2 {
        return h.x()
    }
}
