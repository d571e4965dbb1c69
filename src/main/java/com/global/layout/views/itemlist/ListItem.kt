package com.global.layout.views.itemlist

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.navigation.BaseItem

/** One row of an item list: what it opens, its texts and image, its badges and its count of new items. */
data class ListItem(
    override val link: Link,
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val metadata: String,
    val badges: List<BadgeParams>,
    val count: Int,
) : BaseItem
