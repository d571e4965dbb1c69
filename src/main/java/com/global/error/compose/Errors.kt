package com.global.error.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

import com.global.error.FullscreenErrorView
import com.global.error.R

@Composable
public fun FullScreenErrorView(throwable: Throwable) {
    AndroidView(
        factory = {
            FullscreenErrorView(it).apply {
                // Runs once in factory. Recomposing with another throwable updates the texts in
                // the update block. A null message falls back to the localized string.
                show(
                    title = "Error",
                    description = throwable.message ?: it.getString(R.string.something_went_wrong_try_again_later)
                )
            }
        },
        update = { view ->
            view.show(
                title = "Error",
                description = throwable.message ?: view.context.getString(R.string.something_went_wrong_try_again_later)
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .testTag("FullscreenErrorView")
    )
}
