package com.global.error.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.global.error.FullscreenErrorView
import com.global.error.R

/** The full-screen error for a failure with no details to show: the generic texts. */
@Composable
fun FullScreenErrorView() {
    AndroidView(
        factory = {
            FullscreenErrorView(it).apply { show(R.string.something_went_wrong, R.string.something_went_wrong_try_again_later) }
        },
        modifier = Modifier
            .fillMaxSize()
            .testTag("FullscreenErrorView")
    )
}
