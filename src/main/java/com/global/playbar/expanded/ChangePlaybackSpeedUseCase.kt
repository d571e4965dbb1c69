/*
 * Applies a playback speed to the stream and returns the speed that was applied.
 */
package com.global.playbar.expanded

import com.global.playbar.playback.MediaStreamInteractor

class ChangePlaybackSpeedUseCase(
	private val stream: MediaStreamInteractor
) {
	operator fun invoke(playbackSpeed: Float): Float {
		var doublePlaybackSpeedVar = playbackSpeed
		// Zero becomes 1f, so invoke(0f) sets and returns 1f.
		if (doublePlaybackSpeedVar == 0f) {
			doublePlaybackSpeedVar = 1f
		}
		stream.setPlaybackSpeed(doublePlaybackSpeedVar)
		return doublePlaybackSpeedVar
	}
}
