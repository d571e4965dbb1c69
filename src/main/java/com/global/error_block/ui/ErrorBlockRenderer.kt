package com.global.error_block.ui

import androidx.compose.runtime.Composable
import com.global.error_block.domain.ErrorBlock
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.PageIntent

class ErrorBlockRenderer(private val mapper: ErrorLayoutMapper) : BlockRenderer<ErrorBlock> {

    @Composable
    override fun Render(block: ErrorBlock, onIntent: (PageIntent) -> Unit) {
        ErrorBlockContent(mapper.map(block, onIntent))
    }
}
