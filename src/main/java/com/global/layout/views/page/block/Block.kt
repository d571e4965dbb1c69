/*
 * Converts a layout BlockDTO into a Block view model. It picks an item mapper by block type and
 * copies the block's metadata alongside. Each item receives its position within the block, and the
 * page index is forwarded unchanged to every item.
 */
package com.global.layout.views.page.block

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.utils.kotlin.map
import com.global.layout.views.page.block.article.item.mapToArticleItem
import com.global.layout.views.page.block.compose.model.mapToSingleItem
import com.global.layout.views.page.block.social.item.mapToSocialItem
import com.global.layout.views.page.block.stack.item.StackItem
import com.global.layout.views.page.block.stack.item.mapToStackItem
import com.global.layout.views.page.item.mapToBlockItem

internal fun BlockDTO.mapToBlock(pageIndex: Int, styles: List<ItemStyleType>) =
    Block(
        items = when (type) {
            BlockType.ARTICLES_CAROUSEL -> {
                items.mapIndexed { index, item ->
                    item.mapToArticleItem(pageIndex, index)
                }
            }
            BlockType.STACK -> {
                val blockStackItems = mutableListOf<StackItem>()
                var position = 0

                // An optional promo becomes the first stack item, carrying the block's background
                // override and the promo view type. When present, it shifts the positions of the
                // regular items by one.
                promo?.mapToStackItem(
                    pageIndex = pageIndex,
                    itemPosition = position,
                    blockTitle = title,
                    backgroundColor = styleOverrides?.backgroundColor,
                    textColor = styleOverrides?.textColor,
                    viewType = ItemViewType.STACK_PROMO
                )?.apply {
                    blockStackItems.add(this)
                    position += 1
                }

                items.forEachIndexed { index, item ->
                    item.mapToStackItem(
                        pageIndex = pageIndex,
                        itemPosition = index + position,
                        blockTitle = title,
                        backgroundColor = null,
                        viewType = ItemViewType.STACK_REGULAR,
                        textColor = styleOverrides?.textColor
                    ).apply {
                        blockStackItems.add(this)
                    }
                }

                blockStackItems
            }
            BlockType.SOCIAL -> {
                items.mapIndexed { index, item ->
                    item.mapToSocialItem(pageIndex, index)
                }
            }
            BlockType.SINGLE -> {
                // SINGLE reads the lone item field instead of items, and a null item yields an
                // empty list. mapToSingleItem takes the position before the page index, the
                // reverse of the other mappers.
                item?.map {
                    listOf(it.mapToSingleItem(0, pageIndex))
                } ?: emptyList()
            }
            BlockType.QUAD -> {
                items.mapIndexed { index, item ->
                    item.mapToSingleItem(index, pageIndex)
                }
            }
            else -> {
                items.mapIndexed { index, item ->
                    item.mapToBlockItem(pageIndex, index, styles)
                }
            }
        },
        slug = slug,
        title = title,
        type = BlockViewType.fromBlockType(type),
        additionalLink = additionalLink,
        stylesOverride = styles,
        backgroundColor = styleOverrides?.backgroundColor,
        images = images,
        theme = theme,
        link = link
    )
