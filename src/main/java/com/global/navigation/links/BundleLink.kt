package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * A subscription bundle offer; the referrer's screen link is passed on to the paywall.
 */
class BundleLink(
    href: String,
    val primaryReferrer: PrimaryReferrer?,
) : Link(href, LinkType.BUNDLE)
