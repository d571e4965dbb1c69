package com.global.catchup

import com.global.guacamole.brand.BrandProvider
import com.global.navigation.links.ScheduleLink
import io.reactivex.rxjava3.core.Single

/**
 * Completes a [ScheduleLink] built from an href alone: a link whose href names a station
 * (`…/stations/{id}`, as the catch-up api names a station's schedule) gets that station, and a link
 * without a brand gets the brand this app is built for. The all-brands app has no brand of its own:
 * there a link that names no station stays as it is.
 */
class ScheduleLinkTransformer(
    private val brandProvider: BrandProvider,
) {
    fun convertLink(link: ScheduleLink): Single<ScheduleLink> = Single.fromCallable {
        if (link.brandId != 0) return@fromCallable link
        val stationId = link.stationId ?: STATION.find(link.href)?.groupValues?.get(1)?.toInt()
        val brandId = brandProvider.brandId().coerceAtLeast(0)
        if (brandId == 0 && stationId == null) return@fromCallable link
        ScheduleLink(
            href = link.href,
            brandId = brandId,
            stationId = stationId,
            universalLinkInfo = link.universalLinkInfo,
        )
    }

    private companion object {
        val STATION = Regex("stations/(\\d+)")
    }
}
