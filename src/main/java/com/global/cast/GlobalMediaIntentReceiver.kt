package com.global.cast

import android.content.Context
import android.content.Intent
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GlobalMediaIntentReceiver :
    MediaIntentReceiver(),
    KoinComponent {

    private val mediaSessionConnection by inject<MediaSessionConnectionMedia3>()

    /**
     * The notification's toggle action and media-button intents both flip play/pause on the app's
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
                when (mediaSessionConnection.isPlaying) {
                    true -> mediaSessionConnection.pause()
                    false -> mediaSessionConnection.play()
                }
            }
        }
    }
}
