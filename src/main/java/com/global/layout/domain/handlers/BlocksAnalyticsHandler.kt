/*
 * Records analytics for a tapped layout item. invoke first stores the page name and brand for
 * later events, then sends a generic block-click event whenever the secondary referrer is not
 * empty. After that it sends one event chosen by the item's type: live video, stack item, social
 * button or carousel click.
 */
package com.global.layout.domain.handlers

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.SecondaryReferrer
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.layout.ArticleNewsType
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.ReferrerState
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.compose.model.SingleBlockItem
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.block.social.item.SocialItem
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.navigation.links.VideoType

class BlocksAnalyticsHandler(
    val analytics: LayoutsAnalytics
) {
    var brandDescription: BrandDescription? = null
    var pageName: String = ""

    operator fun invoke(
        itemClick: ItemClickAction,
        referrerState: ReferrerState,
        pageName: String?,
        brandDescription: BrandDescription?
    ) {
        // A null page name is stored as an empty string, so the stack and carousel events never
        // receive null.
        this.pageName = pageName ?: ""
        this.brandDescription = brandDescription
        val secondaryReferrer = referrerState.secondaryReferrer(itemClick)
        // A block click is skipped only when this click yields exactly SecondaryReferrer.empty.
        if (secondaryReferrer != SecondaryReferrer.empty) {
            analytics.blockClickAction(
                ReferrerParameters(referrerState.primaryReferrer, secondaryReferrer)
            )
        }
        // Branches are checked top to bottom, so the carousel event fires only for BlockItems that
        // match no earlier type. An item of none of these types records nothing beyond the block
        // click.
        when (val item = itemClick.item) {
            is SingleBlockItem -> {
                // Only a LIVE video type records a tap. A missing videoItemParams counts as not
                // live.
                if (item.videoItemParams?.videoType == VideoType.LIVE) {
                    analytics.liveVideoTapped(
                        ReferrerParameters(referrerState.primaryReferrer, referrerState.secondaryReferrer(itemClick))
                    )
                }
            }

            is StackBlockItem -> {
                // A missing content type is reported as ARTICLE and a missing brand as id 0.
                // stackIsPromo is true only for the STACK_PROMO view type.
                analytics.stackItemDidSelect(
                    itemId = item.id,
                    itemTitle = item.title,
                    stackPosition = item.parentIndex,
                    stackItemContentType = item.contentType ?: ArticleNewsType.ARTICLE,
                    brandId = brandDescription?.id ?: 0,
                    stackType = item.viewType,
                    stackTitle = item.stackTitle,
                    stackItemIndex = item.itemIndex,
                    stackIsPromo = item.viewType == ItemViewType.STACK_PROMO,
                    pageName = this.pageName

                )
            }

            is SocialItem -> {
                val brand = brandDescription
                // TEXT and PHONE links get their own events. Every other link type counts as a
                // follow with the item's social type, and a missing brand is again reported as id
                // 0.
                when (item.link.type) {
                    LinkType.TEXT -> {
                        analytics.textButtonDidSelect(brand?.id ?: 0)
                    }

                    LinkType.PHONE -> {
                        analytics.phoneButtonDidSelect(brand?.id ?: 0)
                    }

                    else -> analytics.followButtonDidSelect(brand?.id ?: 0, item.socialType)
                }
            }

            is BlockItem -> analytics.carouselClick(
                pageName = this.pageName,
                id = item.id,
                title = item.title,
                indexInList = item.itemIndex.toString(),
                carouselPosition = item.parentIndex.toString()
            )
        }
    }
}
