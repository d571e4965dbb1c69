/*
 * Turns playback progress into skip-ad UI. Before the skip delay it shows a countdown of the
 * remaining seconds. After the delay it shows the skip button. When the delay is not shorter than
 * the video, it hides both. setSkipDelay must come before any onTimePassed call.
 */
package com.global.ads.startup.views.exoplayer

import android.view.View
import android.widget.TextView

import com.global.ads.R
import com.global.guacamole.types.Logger

class SkipButtonCoordinator(private val skipButton: View, private val skipTextView: TextView) {

    private companion object {
        val LOG = Logger.FACTORY.create("ADV-", SkipButtonCoordinator::class)
    }

    /**
     * -1 marks the delay as not yet set.
     */
    private var skipDelay: Int = -1

    fun setSkipDelay(skipDelayInSeconds: Int) {
        skipDelay = skipDelayInSeconds
    }

    fun hide() {
        skipTextView.visibility = View.GONE
        skipButton.visibility = View.GONE
    }

    fun onTimePassed(currentPlaybackTime: Int, videoDuration: Int) {
        LOG.d("Ad Progress: $currentPlaybackTime/$videoDuration - Skip delay: $skipDelay")

        if (skipDelay < 0) {
            throw IllegalStateException("Skip delay is invalid. Did you forget to call setSkipDelay()?")
        }

        // For example, a delay of 30 with a duration of 30 means the ad is never skippable.
        if (skipDelay >= videoDuration) {
            skipTextView.visibility = View.GONE
            skipButton.visibility = View.GONE
            return
        }

        if (currentPlaybackTime >= skipDelay) {
            skipTextView.visibility = View.GONE
            skipButton.visibility = View.VISIBLE
        } else {
            skipTextView.visibility = View.VISIBLE
            skipButton.visibility = View.GONE
            // For example, a delay of 5 at second 2 shows 3 in the countdown.
            val remainingTime = skipDelay - currentPlaybackTime
            skipTextView.text = skipButton.context.getString(R.string.skip_ad_countdown, remainingTime)
        }
    }
}
