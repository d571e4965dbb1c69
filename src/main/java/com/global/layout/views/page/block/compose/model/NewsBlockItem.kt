package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ItemClickAction

/** One story of a news block; styleOverrides colours its card. */
class NewsBlockItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    itemIndex: Int,
    parentIndex: Int,
    link: Link,
    flags: List<FlagType>,
    val styleOverrides: StyleOverrides,
) : BlockItem(id, title, subtitle, imageUrl, itemIndex, parentIndex, link, ItemViewType.GENERIC, emptyList(), flags)

/** A tap on the story is sent to the page as a click on this item of block blockId. */
fun NewsBlockItem.mapToNewsBlockContentParams(onIntent: (PageIntent) -> Unit, blockId: String) =
    NewsBlockContentParams(
        imageUrl = imageUrl,
        title = title,
        description = subtitle,
        flags = flags,
        styleOverrides = styleOverrides,
        onClick = {
            onIntent(PageIntent.UserClickIntent(TapAction.ClickAction(ItemClickAction(this, blockId, itemIndex))))
        },
    )
