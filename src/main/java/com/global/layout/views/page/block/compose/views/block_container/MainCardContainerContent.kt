package com.global.layout.views.page.block.compose.views.block_container

import androidx.compose.runtime.Composer

/**
 * Wraps a composable lambda; bits 0-1 of v are the changed flags tested below.
 */
internal class MainCardContainerContent(
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, @ParameterName("v") Int, Unit> {
    override fun invoke(composer: Composer, v: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((v and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Caller flags are not forwarded, so the wrapped content compares its own inputs.
            content(composer, 0)
        }
    }
}
