package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.ArticleNewsType
import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType

/**
 * One entry of a stack block. stackTitle is the block's title; the colours override the theme for
 * this entry (only the promo gets the block background). description is the subtitle.
 */
class StackBlockItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    itemIndex: Int,
    parentIndex: Int,
    link: Link,
    viewType: ItemViewType,
    styles: List<ItemStyleType>,
    flags: List<FlagType>,
    val stackTitle: String,
    val contentType: ArticleNewsType?,
    val backgroundColor: String?,
    val textColor: String?,
    val isPromo: Boolean,
    val isSideBySide: Boolean,
    val metadata: StackBlockItemMetadata? = null,
) : BlockItem(id, title, subtitle, imageUrl, itemIndex, parentIndex, link, viewType, styles, flags) {
    val description: String
        get() = subtitle
}

/**
 * Maps a BFF stack item at itemIndex of the block at page position page; name is the block title.
 */
fun Item.mapToStackBlockItem(
    page: Int,
    itemIndex: Int,
    name: String,
    isPromo: Boolean = false,
    isSideBySide: Boolean = false,
    backgroundColor: String?,
    textColor: String?,
    viewType: ItemViewType,
) = StackBlockItem(
    id = id,
    title = title,
    subtitle = subtitle,
    imageUrl = imageUrl,
    itemIndex = itemIndex,
    parentIndex = page,
    link = link,
    viewType = viewType,
    styles = styles,
    flags = flags.map { FlagType.fromString(it) },
    stackTitle = name,
    contentType = contentType,
    backgroundColor = backgroundColor,
    textColor = textColor,
    isPromo = isPromo || viewType == ItemViewType.STACK_PROMO,
    isSideBySide = isSideBySide || styles.contains(ItemStyleType.StyleId(SIDE_BY_SIDE_STYLE)),
)

private const val SIDE_BY_SIDE_STYLE = "side-by-side"
