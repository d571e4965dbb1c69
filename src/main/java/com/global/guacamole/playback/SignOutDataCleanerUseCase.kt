package com.global.guacamole.playback

/**
 * Use case for cleaning local data when the user signs out
 */
interface SignOutDataCleanerUseCase {
    /**
     * Suspends, so it must be called from a coroutine or suspend function.
     */
    suspend operator fun invoke()
}
