package com.global.playbar.expanded

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.global.guacamole.playback.streams.StreamStatus
import com.global.ui_components.view.PlayPauseButton

/**
 * The expanded playbar's play button: a pause sign while the stream plays or buffers, a play sign
 * otherwise. [state] is the stream state it was last given.
 */
class PlaybackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val icon = PlayPauseButton(context)

    var state: StreamStatus.State = StreamStatus.State.IDLE
        private set

    init {
        isClickable = true
        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setState(state: StreamStatus.State) {
        this.state = state
        icon.setState(state)
        contentDescription = icon.contentDescription
    }
}
