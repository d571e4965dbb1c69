package com.global.layout.views.itemlist

import android.widget.ImageView

/** A tap on a row of an item list: the row, its position, its image (for the transition) and the list kind. */
data class ClickedListItemData(
    val listItem: ListItem,
    val position: Int,
    val imageView: ImageView? = null,
    val type: ItemListTypes? = null,
)
