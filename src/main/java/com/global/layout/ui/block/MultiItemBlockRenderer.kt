package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Block

/**
 * Draws one block as several items of the page's lazy list, so long blocks are laid out lazily.
 * Item keys only need to be unique within the block: collectItems prefixes them with the block's
 * identifier.
 */
abstract class MultiItemBlockRenderer<T : Block>(open val block: T) : BlockRenderer<T> {

    /** One lazy list item of the block: its key, its content type and the block it belongs to. */
    data class Item<T>(val key: String, val contentType: Any, val block: T)

    abstract fun getItems(block: T): List<Item<T>>

    @Composable
    abstract fun RenderItem(item: Item<T>)

    @Suppress("UNCHECKED_CAST")
    fun collectItems(block: Block): List<Item<T>> =
        getItems(block as T).map { it.copy(key = "${block.identifier}_${it.key}") }

    @Composable
    override fun Render(block: T, onIntent: (PageIntent) -> Unit) {
        getItems(block).forEach { RenderItem(it) }
    }
}
