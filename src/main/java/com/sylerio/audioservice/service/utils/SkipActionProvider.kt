/*
 * Offers one "Skip" custom action to the media session, shown with the next-track icon. Whenever a
 * controller triggers a custom action handled by this provider, it calls
 * SkipActionHandler.skipFromNotification().
 */
package com.sylerio.audioservice.service.utils

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.sylerio.audioservice.R

class SkipActionProvider(val handler: SkipActionHandler) : MediaSessionConnector.CustomActionProvider {

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction =
        PlaybackStateCompat.CustomAction.Builder(
            CUSTOM_ACTION_SKIP_TO_NEXT,
            "Skip",
            R.drawable.exo_controls_next
        ).build()

    /**
     * The action string and extras are ignored, so any custom action routed to this provider
     * triggers a skip.
     */
    override fun onCustomAction(
        player: Player,
        controlDispatcher: ControlDispatcher,
        action: String,
        extras: Bundle?
    ) {
        handler.skipFromNotification()
    }

    companion object {
        /**
         * The identifier controllers send back to invoke the skip action.
         */
        const val CUSTOM_ACTION_SKIP_TO_NEXT = "CUSTOM_ACTION_SKIP_TO_NEXT"
    }
}
