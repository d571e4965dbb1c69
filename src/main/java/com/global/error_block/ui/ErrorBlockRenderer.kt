package com.global.error_block.ui

import androidx.compose.runtime.Composable
import com.global.error_block.domain.ErrorBlock
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent

/** The error block draws its own header (the block's title), so it has no container around it. */
class ErrorBlockRenderer(private val mapper: ErrorLayoutMapper) : NoFrameBlockRenderer<ErrorBlock> {

    @Composable
    override fun Render(block: ErrorBlock, onIntent: (PageIntent) -> Unit) {
        ErrorBlockContent(mapper.map(block, onIntent))
    }
}
