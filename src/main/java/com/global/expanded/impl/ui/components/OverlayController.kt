/*
 * Hides an overlay automatically after a delay. Visibility and interaction flags are Compose
 * state, which callers change through the setters. AutoDismissLaunchedEffect must be called from
 * composition. It restarts whenever either flag changes, and while the overlay is visible and not
 * being interacted with it waits controlsHideDelay before hiding it. resetDismissTimer sends a
 * signal that cancels the pending wait and starts a new one.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class OverlayController {
    private val visibleState = mutableStateOf(false)
    private val interactingState = mutableStateOf(false)

    /**
     * The single extra buffer slot lets tryEmit succeed without suspending. There is no replay, so
     * a signal sent while no timer is collecting is dropped.
     */
    private val restartSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val isVisible: Boolean get() = visibleState.value

    val isInteracting: Boolean get() = interactingState.value

    fun toggleVisibility() {
        visibleState.value = !visibleState.value
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun setInteracting(interacting: Boolean) {
        interactingState.value = interacting
    }

    fun resetDismissTimer() {
        restartSignals.tryEmit(Unit)
    }

    @Composable
    fun AutoDismissLaunchedEffect() {
        LaunchedEffect(
            isVisible,
            isInteracting,
        ) {
            // A change in either key cancels the previous coroutine and its pending delay, so
            // setting interacting to true stops the countdown at once.
            if (isVisible && !isInteracting) {
                // Start the timer immediately, restarting it on every signal
                restartSignals.onStart {
                    // Emits once at start so the countdown begins without waiting for a reset
                    // signal.
                    emit(Unit)
                }.collectLatest {
                    delay(controlsHideDelay)
                    // Hiding changes isVisible, which restarts the effect with the condition false
                    // and ends this collection.
                    setVisible(false)
                }
            }
        }
    }
}
