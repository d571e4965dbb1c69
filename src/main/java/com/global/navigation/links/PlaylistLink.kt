/*
 * A playlist-type link with optional title and image and an empty primary referrer by default; a
 * link built from an href alone, as NavigationLinkMapper does, keeps all of these defaults.
 */
package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo

/**
 * A playlist detail page.
 */
class PlaylistLink(
    href: String,
    var title: String? = null,
    var imageUrl: String? = null,
    var referrerParameters: ReferrerParameters = ReferrerParameters(PrimaryReferrer()),
    universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.PLAYLIST) {
    init {
        this.universalLinkInfo = universalLinkInfo
    }

    /**
     * Reads href on every access, so it follows any later change to href.
     */
    val playlistHref: String
        get() = href
}
