package com.global.playbar.expanded

import com.global.playbar.playback.MediaStreamInteractor

/** The speed the current stream plays at (1x is normal speed). */
class GetCurrentPlaybackSpeedUseCase(
	private val stream: MediaStreamInteractor
) {
	operator fun invoke(): Float = stream.playbackSpeed
}
