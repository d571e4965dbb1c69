package com.global.layout.views.page.item

import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ItemViewType
import com.global.navigation.BaseItem as NavigationBaseItem

/**
 * One item of a generic block. itemIndex is its position in the block and parentIndex the block's
 * position in the page; recommendationId is set for an item the BFF recommended. It is both the item
 * the legacy views bind and the item taps navigate to.
 */
open class BlockItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val itemIndex: Int,
    val parentIndex: Int,
    link: Link,
    val viewType: ItemViewType,
    val styles: List<ItemStyleType>,
    val flags: List<FlagType>,
    val recommendationId: String? = null,
) : BaseItem(link), NavigationBaseItem

/** The shared element transition name of the item's image: unique per item and block. */
fun BlockItem.transitionName(): String = "${parentIndex}_${itemIndex}_$id"
