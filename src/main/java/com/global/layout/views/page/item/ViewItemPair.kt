/*
 * Couples an item with an optional ImageView passed along when the item's link is mapped.
 */
package com.global.layout.views.page.item

import android.widget.ImageView
import com.global.navigation.BaseItem

data class ViewItemPair(val item: BaseItem, val imageView: ImageView? = null)
