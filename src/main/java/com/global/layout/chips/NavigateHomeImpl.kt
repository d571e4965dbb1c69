/*
 * Turns navigateHome calls into a hot stream of Unit events that NavigateHomeListener collectors
 * receive.
 */
package com.global.layout.chips

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigateHomeImpl : NavigateHome, NavigateHomeListener {
    private val navigateHomeFlow: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    override val event: Flow<Unit> = navigateHomeFlow.asSharedFlow()

    override fun navigateHome() {
        // tryEmit never suspends, and with no replay an event sent while nobody collects is never
        // delivered later.
        navigateHomeFlow.tryEmit(Unit)
    }

}
