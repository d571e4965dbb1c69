package com.global.search.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun updateLoadingMask(
    state: SearchViewState,
    showLoadingMask: MutableState<Boolean>,
) {
    // If this coroutine is cancelled during the delay, the mask is never shown.
    if (state.isLoading) {
        // show the mask only if loading lasts longer than 200 ms
        delay(200)
        showLoadingMask.value = true
    } else {
        showLoadingMask.value = false
    }
}
