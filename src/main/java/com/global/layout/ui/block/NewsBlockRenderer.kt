/*
 * Maps a NewsBlock into composable content: the optional promo and every item become
 * NewsBlockContentParams carrying the click callback and the block identifier, and both go to
 * NewsBlockContent.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.block.NewsBlock
import com.global.layout.views.page.block.compose.model.NewsBlockContentParams
import com.global.layout.views.page.block.compose.model.mapToNewsBlockContentParams
import com.global.layout.views.page.block.compose.views.NewsBlockContent
import com.global.layout.views.page.PageIntent

class NewsBlockRenderer : BlockRenderer<NewsBlock> {

    @Composable
    override fun Render(block: NewsBlock, itemClicks: (PageIntent) -> Unit) {
        // This stays null when the block has no promo, so NewsBlockContent receives null rather
        // than empty params.
        val promo: NewsBlockContentParams? = block.promo?.let { promo ->
            promo.mapToNewsBlockContentParams(itemClicks, block.identifier)
        }
        val items = block.items.map { item ->
            item.mapToNewsBlockContentParams(itemClicks, block.identifier)
        }
        NewsBlockContent(
            promo = promo,
            items = items
        )
    }
}
