package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * An article shown in the in-app web view.
 */
class ArticleLink(
    val title: String = "",
    href: String,
) : Link(href, LinkType.ARTICLE)
