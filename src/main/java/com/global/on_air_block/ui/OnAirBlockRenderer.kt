package com.global.on_air_block.ui

import androidx.compose.runtime.Composable
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.ui.compose.OnAirBlockContent

/** Renders the on-air block without a frame; its intents go to the page. */
class OnAirBlockRenderer : NoFrameBlockRenderer<OnAirBlock> {

    @Composable
    override fun Render(block: OnAirBlock, onIntent: (PageIntent) -> Unit) {
        OnAirBlockContent(block, onIntent)
    }
}
