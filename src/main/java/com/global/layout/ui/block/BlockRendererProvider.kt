package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Block
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Finds the renderer registered for a block's class (named by the hash code of the class, as a
 * BlockRenderer, a NoFrameBlockRenderer or a MultiItemBlockRenderer built for the block). A block
 * nothing can draw is reported to the page as an unknown block and draws nothing.
 */
class BlockRendererProvider : KoinComponent {

    @Suppress("UNCHECKED_CAST")
    fun renderer(block: Block): BlockRenderer<Block> {
        val name = named(block::class.hashCode().toString())
        val koin = getKoin()
        val renderer = koin.getOrNull<BlockRenderer<*>>(name)
            ?: koin.getOrNull<NoFrameBlockRenderer<*>>(name)
            ?: koin.getOrNull<MultiItemBlockRenderer<*>>(name) { parametersOf(block) }
            ?: UnknownBlockRenderer
        return renderer as BlockRenderer<Block>
    }

    private object UnknownBlockRenderer : NoFrameBlockRenderer<Block> {
        @Composable
        override fun Render(block: Block, onIntent: (PageIntent) -> Unit) {
            LaunchedEffect(block.identifier) { onIntent(PageIntent.UnknownBlock(block.identifier)) }
        }
    }
}
