package com.global.show_details_block.ui

import androidx.compose.runtime.Composable
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.ui.compose.ShowDetailsBlockContent

/**
 * Renders the show details block without a frame. Its actions are handled by the block's own view
 * model, so nothing goes to the page.
 */
class ShowDetailsBlockRenderer : NoFrameBlockRenderer<ShowDetailsBlock> {

    @Composable
    override fun Render(block: ShowDetailsBlock, dispatch: (PageIntent) -> Unit) {
        ShowDetailsBlockContent(block) {}
    }
}
