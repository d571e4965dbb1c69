/*
 * Models the play button as one of four variants, each pairing an enabled flag with a fixed stream
 * status state.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.StreamStatus

sealed class PlayButton(
    open val isEnabled: Boolean,
    val streamStatusButtonState: StreamStatus.State
) {
    /**
     * Loading maps to UNKNOWN. Each variant redeclares isEnabled in its constructor, so equality
     * and copy include the flag.
     */
    data class Loading(override val isEnabled: Boolean) : PlayButton(isEnabled, StreamStatus.State.UNKNOWN)

    data class Play(override val isEnabled: Boolean) : PlayButton(isEnabled, StreamStatus.State.PLAYING)

    data class Pause(override val isEnabled: Boolean) : PlayButton(isEnabled, StreamStatus.State.PAUSED)

    data class Stop(override val isEnabled: Boolean) : PlayButton(isEnabled, StreamStatus.State.STOPPED)
}
