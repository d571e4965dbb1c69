package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape as ContentImageShape

/**
 * The item of a single or quad block: an image, or a video when primaryContentItem is a
 * VideoItemParams.
 */
class SingleBlockItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    itemIndex: Int,
    parentIndex: Int,
    link: Link,
    styles: List<ItemStyleType>,
    flags: List<FlagType>,
    val metadata: String,
    val primaryContentItem: PrimaryContentItem,
) : BlockItem(id, title, subtitle, imageUrl, itemIndex, parentIndex, link, ItemViewType.GENERIC, styles, flags) {

    val videoItemParams: PrimaryContentItem.VideoItemParams?
        get() = primaryContentItem as? PrimaryContentItem.VideoItemParams
}

/** Maps a BFF item shown alone; itemIndex is its position in the block (0 for a single block). */
fun Item.mapToSingleItem(itemIndex: Int, parentIndex: Int = 0) =
    SingleBlockItem(
        id = id,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        itemIndex = itemIndex,
        parentIndex = parentIndex,
        link = link,
        styles = styles,
        flags = flags.map { FlagType.fromString(it) },
        metadata = subtitle,
        primaryContentItem = PrimaryContentItem.ImageItemParams(ImageParams(imageUrl, ContentImageShape.SQUARE)),
    )

/** The params the single and quad block composables draw; a tap calls onClick. */
fun SingleBlockItem.mapToBlockContentParams(onClick: () -> Unit) =
    BlockContentParams(
        id = id,
        title = title,
        description = subtitle,
        metadata = metadata,
        flags = flags,
        primaryContentItem = primaryContentItem,
        onClick = onClick,
    )
