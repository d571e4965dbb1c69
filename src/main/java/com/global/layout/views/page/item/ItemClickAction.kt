package com.global.layout.views.page.item

import android.widget.ImageView
import com.global.navigation.BaseItem

/**
 * A tap on an item of a block. relatedItems are the other items of the same block (a video
 * carousel hands them to the player as related videos); imageView is the shared transition view.
 */
data class ItemClickAction(
    val item: BaseItem,
    val blockId: String,
    val itemIndex: Int,
    val imageView: ImageView? = null,
    val relatedItems: List<BaseItem> = emptyList(),
    val contentId: String? = null,
)
