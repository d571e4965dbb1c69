/*
 * Maps a layout Item to an ArticleItem at the given indices. The item is live when its raw flags
 * contain "live", the lowercased LIVE name; styles always start empty, and each raw flag goes
 * through FlagType.fromString.
 */
@file:JvmName("ArticleItemKt")

package com.global.layout.views.page.block.article.item

import com.global.guacamole.data.bff.layout.Item
import com.global.layout.views.page.item.FlagType

fun Item.mapToArticleItem(parentIndex: Int, itemIndex: Int) =
    ArticleItem(
        id = id,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        itemIndex = itemIndex,
        parentIndex = parentIndex,
        link = link,
        isLive = flags.contains(FlagType.LIVE.name.lowercase()),
        contentType = contentType,
        styles = listOf(),
        flags = flags.map { FlagType.fromString(it) }
    )
