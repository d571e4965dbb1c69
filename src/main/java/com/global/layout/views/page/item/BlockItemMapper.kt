package com.global.layout.views.page.item

import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.layout.views.page.block.ItemViewType

/**
 * Maps a generic BFF item; the item's own styles are used when it has any, else the block's.
 */
fun Item.mapToBlockItem(parentIndex: Int, itemIndex: Int, styles: List<ItemStyleType>) =
    BlockItem(
        id = id,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        itemIndex = itemIndex,
        parentIndex = parentIndex,
        link = link,
        viewType = ItemViewType.GENERIC,
        styles = this.styles.ifEmpty { styles },
        flags = flags.map { FlagType.fromString(it) },
    )
