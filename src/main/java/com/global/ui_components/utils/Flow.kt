/*
 * Collects a Flow from Compose only while the lifecycle owner is at least the given state, STARTED
 * by default.
 */
package com.global.ui_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> Flow<T>.collectWithLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit,
) = LaunchedEffect(this, owner) {
    // Collection stops below state and restarts on return; a new flow or owner restarts the
    // effect.
    owner.lifecycle.repeatOnLifecycle(state) {
        this@collectWithLifecycle.collect { collector(it) }
    }
}
