/*
 * Shows at most one snackbar at a time and exposes it as Compose state for a host to render. Each
 * showSnackbar call takes the mutex, publishes a SnackbarDataImpl holding its continuation, then
 * suspends until dismiss resumes it or the caller is cancelled. Later callers wait on the mutex
 * until the state has been cleared.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomSnackbarHostState {

    private val mutex = Mutex()
    private val currentSnackbarState = mutableStateOf<SnackbarData?>(null)

    val currentSnackbarData: SnackbarData?
        get() = currentSnackbarState.value

    suspend fun showSnackbar(
        title: String,
        message: String = "",
        isError: Boolean = false,
        duration: SnackbarDuration = SnackbarDuration.Short
    ): SnackbarResult = mutex.withLock {
        try {
            // The data is published inside the block because the continuation it carries exists
            // only there.
            suspendCancellableCoroutine { continuation ->
                currentSnackbarState.value = SnackbarDataImpl(
                    title = title,
                    message = message,
                    isError = isError,
                    duration = duration,
                    continuation = continuation
                )
            }
        } finally {
            // This runs on cancellation too, so a cancelled caller's snackbar never stays visible.
            currentSnackbarState.value = null
        }
    }

    class SnackbarDataImpl(
        override val title: String,
        override val message: String,
        override val isError: Boolean,
        override val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<SnackbarResult>
    ) : SnackbarData {

        override fun dismiss() {
            // This guard makes repeated dismiss calls, or a dismiss after cancellation, do nothing
            // instead of resuming the continuation twice.
            if (continuation.isActive) {
                continuation.resume(SnackbarResult.Dismissed)
            }
        }
    }
}
