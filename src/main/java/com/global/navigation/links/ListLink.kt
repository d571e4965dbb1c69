package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * A BFF item list.
 */
class ListLink(
    href: String,
    var title: String? = null,
) : Link(href, LinkType.LIST)
