/*
 * Connects PlayableBlock to the block-rendering interface: Render maps the block and its intent
 * callback into params and draws PlayableBlockContent with them.
 */
package com.global.continue_listening.ui

import androidx.compose.runtime.Composable

import com.global.continue_listening.domain.PlayableBlock
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.PageIntent

class PlayableBlockRenderer : BlockRenderer<PlayableBlock> {
    @Composable
    override fun Render(
        block: PlayableBlock,
        onIntent: (PageIntent) -> Unit
    ) = PlayableBlockContent(block.mapToPlayableBlockParams(onIntent))
}
