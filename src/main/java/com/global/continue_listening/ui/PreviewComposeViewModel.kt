package com.global.continue_listening.ui

import androidx.compose.runtime.mutableStateOf

/** Params for the continue listening previews: no episodes, and taps do nothing. */
object PreviewComposeViewModel {
    object PersonaliseData {
        val params = PlayableBlockParams(items = mutableStateOf(emptyList()), onClick = { _, _, _ -> })
    }
}
