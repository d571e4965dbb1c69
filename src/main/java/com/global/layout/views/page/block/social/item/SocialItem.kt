package com.global.layout.views.page.block.social.item

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.BaseItem

/**
 * One button of a social block; socialType names the network (its analytics name) and imageUrl
 * its icon.
 */
data class SocialItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val itemIndex: Int,
    val parentIndex: Int,
    override val link: Link,
    val socialType: String,
) : BaseItem
