/*
 * Restarts live playback from the beginning of the live-restart stream.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.StreamType
import com.global.playback.api.streams.StreamInfo
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.restartLiveStream(syntax: Syntax<ExpandedPlaybarState, *>) {
	val state = syntax.state

	// A stream that is already live-restart is only moved to position 0.
	if (state.streamType === StreamType.LIVE_RESTART) {
		stream.updateStreamFromUser(position = 0)
	} else {
		val streamIdentifier = liveToLiveRestartIdentifier()
		// If no live-restart identifier can be derived, the elvis branch calls errorMessage()
		// instead of playing.
		streamIdentifier?.let { stream.play(StreamInfo(it)) } ?: errorMessage()
	}
}
