package com.global.layout.views.page.item

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.BaseItem

/** An item that is only a link, such as a tapped block header; index is its position. */
data class LinkItem(override val link: Link, val index: Int) : BaseItem
