/*
 * Pauses or stops audio on the multiplexer only when its current stream model is not video, doing
 * the check and call on the main dispatcher.
 */
package com.global.videos.ui.fullscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FullScreenVideoViewModel.pauseNonVideoAudio(
    syntax: Syntax<FullScreenVideoViewModel.State, FullScreenVideoViewModel.SideEffect>,
) {
    withContext(Dispatchers.Main) {
        if (!streamMultiplexer.currentStreamModel.isVideo()) {
            streamMultiplexer.pauseOrStopAudio()
        }
    }
}
