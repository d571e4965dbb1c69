package com.global.layout.views.page.block

import com.global.core.analytics.data.PrimaryReferrer
import com.global.guacamole.data.bff.navigation.Link

/**
 * The "see more" link of a block: where it goes, the block title it belongs to and the text shown.
 * It navigates as its target link does, carrying the referrer of the page it was tapped on.
 */
data class AdditionalLink(
    val link: Link,
    val title: String,
    val linkTitle: String,
    val primaryReferrer: PrimaryReferrer? = null,
) : Link(link.href, link.type)
