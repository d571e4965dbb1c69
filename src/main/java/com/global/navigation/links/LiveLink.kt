/*
 * A live-type link whose href defaults to empty; NavigationLinkMapper builds it from a BFF link's
 * href alone.
 */
package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo

/**
 * A live station, opened in the brand hub.
 */
class LiveLink(
    href: String = "",
    universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.LIVE) {
    /**
     * Copies the constructor argument into the base link's universalLinkInfo, which stays null
     * unless a deep link supplies it.
     */
    init {
        this.universalLinkInfo = universalLinkInfo
    }
}
