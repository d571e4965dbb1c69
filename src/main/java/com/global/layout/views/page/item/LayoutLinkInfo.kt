package com.global.layout.views.page.item

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.SecondaryReferrer

/**
 * What LayoutLinkInfoMapper turns into a navigation link: the tapped item with its image view and
 * the referrers of the tap.
 */
class LayoutLinkInfo(
    val action: ItemClickAction,
    val primaryReferrer: PrimaryReferrer,
    val secondaryReferrer: SecondaryReferrer,
) {
    val itemPair: ViewItemPair = ViewItemPair(action.item, action.imageView)
}
