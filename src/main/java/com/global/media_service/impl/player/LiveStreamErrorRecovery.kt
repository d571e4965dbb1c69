/*
 * Restarts a live stream after a behind-live-window or stuck-player error by seeking to the
 * default position and re-preparing, up to a cap of consecutive tries. The attempt count only
 * resets through onPlaybackProgressed, so the caller must report progress or, after the cap, every
 * matching error goes unhandled.
 */
package com.global.media_service.impl.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.StuckPlayerException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.global.logger.api.android_logger.Logger

private val logger = Logger.create(LiveStreamErrorRecovery::class.java)

class LiveStreamErrorRecovery(private val maxConsecutiveAttempts: Int = 3) {

    private var attempts = 0
    private var recovering = false

    val isRecovering: Boolean
        get() = recovering

    fun recover(error: PlaybackException, player: Player): Boolean {
        var handled = false
        // Only live-window and stuck-player failures are recovered by restarting at the live edge
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW ||
            error.cause is BehindLiveWindowException || error.cause is StuckPlayerException) {
            // With the default cap of 3, the fourth matching error before any progress is refused
            // and returns false.
            if (attempts >= maxConsecutiveAttempts) {
                logger.w("Not restarting, $attempts consecutive attempts already failed")
                recovering = false
            } else {
                attempts++
                recovering = true
                logger.w("Restarting live stream, attempt $attempts, after $error")
                // The seek comes before prepare, so re-preparation starts from the default
                // position.
                player.seekToDefaultPosition()
                player.prepare()
                handled = true
            }
        }
        // Other error types return false and leave both the count and the recovering flag
        // untouched.
        return handled
    }

    fun onPlaybackProgressed() {
        attempts = 0
        recovering = false
    }
}
