/*
 * Builds a new pair from the given stream state and a playback status derived from that state and
 * the previous status.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus

internal suspend fun Pair<StreamStatus.State, PlaybackStatus>.pairWithPlaybackStatus(
    state: StreamStatus.State
): Pair<StreamStatus.State, PlaybackStatus> {
    return Pair(state, state.toPlaybackStatus(second))
}
