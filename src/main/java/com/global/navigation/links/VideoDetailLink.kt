package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A video detail page. [urlType] tells whether [href] is a BFF video to look up or a
 * stream URL. The referrer and deep-link info are only kept in memory; a screen key restored from
 * saved state carries the video alone.
 */
@Serializable
class VideoDetailLink(
    @SerialName("videoHref") override var href: String,
    val title: String = "",
    val brandId: Int? = null,
    val videoType: VideoType = VideoType.ON_DEMAND,
    val urlType: UrlType = UrlType.BFF,
    val origin: Origin = Origin.OTHER,
    val startPosition: Long = 0L,
    @Transient val referrerParameters: ReferrerParameters = ReferrerParameters(PrimaryReferrer()),
    @Transient override var universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.VIDEO) {
    val videoHref: String
        get() = href

    val universalLink: UniversalLinkInfo?
        get() = universalLinkInfo
}
