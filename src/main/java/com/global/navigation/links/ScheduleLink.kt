package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo

/**
 * A brand's radio schedule. A link built from an href alone has no ids yet; the schedule link
 * transformer resolves [brandId] and [stationId] from it.
 */
class ScheduleLink(
    href: String = "",
    val brandId: Int = 0,
    val stationId: Int? = null,
    universalLinkInfo: UniversalLinkInfo? = null,
) : Link(href, LinkType.SCHEDULE) {
    init {
        this.universalLinkInfo = universalLinkInfo
    }
}
