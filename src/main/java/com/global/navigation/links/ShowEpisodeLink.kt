package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo

/**
 * A catch-up show episode. An empty [origin] means the link still has to be resolved by the show
 * episode link transformer before it is shown.
 */
class ShowEpisodeLink(
    val brandId: Int? = null,
    val origin: String = "",
    href: String,
    var referrerParameters: ReferrerParameters = ReferrerParameters(PrimaryReferrer()),
    universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.SHOW_EPISODE) {
    init {
        this.universalLinkInfo = universalLinkInfo
    }
}
