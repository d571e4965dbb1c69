package com.global.layout.views.page.block.article.item

import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType
import com.global.videos.domain.Video

/**
 * An item of a wide (16:9) carousel; a carousel made only of such items is a video carousel, whose
 * items the player offers as related videos.
 */
class WideCarouselItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    itemIndex: Int,
    parentIndex: Int,
    link: Link,
    styles: List<ItemStyleType>,
    flags: List<FlagType>,
) : BlockItem(id, title, subtitle, imageUrl, itemIndex, parentIndex, link, ItemViewType.GENERIC, styles, flags)

/** The video this item opens. */
fun WideCarouselItem.toVideo(): Video =
    Video(id = id, title = title, imageUrl = imageUrl, href = link.href)

/** A carousel item that links to a video, kept as a wide item so a tap hands the carousel's videos on. */
fun Item.mapToWideCarouselItem(parentIndex: Int, itemIndex: Int, styles: List<ItemStyleType>) =
    WideCarouselItem(
        id = id,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        itemIndex = itemIndex,
        parentIndex = parentIndex,
        link = link,
        styles = this.styles.ifEmpty { styles },
        flags = flags.map { FlagType.fromString(it) },
    )
