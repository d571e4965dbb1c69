package com.global.cast.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes cast state both as a plain Boolean and as an observable flow.
 */
interface CastSessionInteractorMedia3 {
    val isCastWorking: Boolean

    /**
     * StateFlow representing the current cast session status
     */
    val isCurrentlyCastingStateFlow: StateFlow<Boolean>
}
