package com.global.cast

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GlobalMediaIntentReceiver :
    MediaIntentReceiver(),
    KoinComponent {

    private val mediaSessionConnection by inject<MediaSessionConnectionMedia3>()

    @Suppress("DEPRECATION")
    private fun isPlayPauseKeyDown(intent: Intent): Boolean {
        // A button intent without a key event counts as one press.
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return true
        return event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 &&
            event.keyCode in listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE)
    }

    /**
     * The notification's toggle action and a play/pause media-button press both flip play/pause on the app's
     * media session. Other actions fall through unhandled, since the superclass handler is never
     * called.
     */
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (intent.action) {
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            Intent.ACTION_MEDIA_BUTTON,
            -> {
                if (intent.action == Intent.ACTION_MEDIA_BUTTON && !isPlayPauseKeyDown(intent)) return
                when (mediaSessionConnection.isPlaying) {
                    true -> mediaSessionConnection.pause()
                    false -> mediaSessionConnection.play()
                }
            }
        }
    }
}
