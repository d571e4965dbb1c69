package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Block

/** Draws one kind of block; taps and other events go to the page as intents. */
interface BlockRenderer<T : Block> {
    @Composable
    fun Render(block: T, onIntent: (PageIntent) -> Unit)
}

/** A renderer that draws its block itself, without the block container around it. */
interface NoFrameBlockRenderer<T : Block> : BlockRenderer<T>
