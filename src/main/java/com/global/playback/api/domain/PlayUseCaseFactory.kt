package com.global.playback.api.domain

/**
 * Finds the play use case registered for the playable's class.
 */
interface PlayUseCaseFactory {
    fun <TPlayable : Playable> getPlayUseCase(playable: TPlayable): PlayUseCase<TPlayable>
}
