package com.global.catchup

import com.global.guacamole.brand.BrandProvider
import com.global.navigation.links.ScheduleLink
import io.reactivex.rxjava3.core.Single

/**
 * Completes a [ScheduleLink] built from an href alone: a link without a brand gets the brand this
 * app is built for. The all-brands app has no brand of its own: there the link stays as it is.
 */
class ScheduleLinkTransformer(
    private val brandProvider: BrandProvider,
) {
    fun convertLink(link: ScheduleLink): Single<ScheduleLink> = Single.fromCallable {
        if (link.brandId != 0) return@fromCallable link
        val brandId = brandProvider.brandId()
        if (brandId <= 0) return@fromCallable link
        ScheduleLink(
            href = link.href,
            brandId = brandId,
            stationId = link.stationId,
            universalLinkInfo = link.universalLinkInfo,
        )
    }
}
