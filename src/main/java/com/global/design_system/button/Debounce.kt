package com.global.design_system.button

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Runs a click action only if the previous accepted one is at least [intervalMs] old, so a quick
 * double tap submits once.
 */
class Debounce(private val intervalMs: Long = DEFAULT_DEBOUNCE_MS) {
    private var lastClickTime = 0L

    fun processClick(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMs) {
            lastClickTime = now
            action()
        }
    }

    operator fun invoke(action: () -> Unit) = processClick(action)

    companion object {
        const val DEFAULT_DEBOUNCE_MS = 500L
    }
}

@Composable
fun rememberDebounceClick(intervalMs: Long = Debounce.DEFAULT_DEBOUNCE_MS): Debounce = remember(intervalMs) { Debounce(intervalMs) }
