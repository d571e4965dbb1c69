package com.global.myradio.views.liking

import android.animation.LayoutTransition
import android.content.Context
import com.global.player.R

/** Fades the score's icons in and out at the pace of the heart beat. */
class AnimatedLayoutTransition(context: Context) : LayoutTransition() {
    init {
        setDuration(context.resources.getInteger(R.integer.myradio_liking_heart_beat_duration_ms).toLong())
    }
}
