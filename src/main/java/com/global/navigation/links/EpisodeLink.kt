package com.global.navigation.links

import android.widget.ImageView
import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo

/**
 * A podcast episode. [imageView] is the tapped artwork, kept for the transition only and never
 * serialized.
 */
class EpisodeLink(
    var title: String? = null,
    var imageUrl: String? = null,
    @Transient val imageView: ImageView? = null,
    href: String,
    var referrerParameters: ReferrerParameters = ReferrerParameters(PrimaryReferrer()),
    universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.EPISODE) {
    init {
        this.universalLinkInfo = universalLinkInfo
    }
}
