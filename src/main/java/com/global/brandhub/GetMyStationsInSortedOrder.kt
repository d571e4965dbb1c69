package com.global.brandhub

import com.global.brandhub.api.BrandHubPlayData
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.links.LiveLink
import com.global.stations_selector.api.VisibleBrandHubStationInteractor

/**
 * Narrows the hub to the user's stations, in the user's order; with no stations chosen every brand
 * stays. A live link moves the start to its brand and starts playing it; else a station picked in
 * the stations selector (taken once from [visibleBrandHubStationInteractor]) becomes the start.
 */
class GetMyStationsInSortedOrder(
    private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
) {

    operator fun invoke(
        playData: BrandHubPlayData,
        myStationsUniversalIds: List<String>,
        deepLink: Link?,
    ): BrandHubPlayData {
        val items = if (myStationsUniversalIds.isEmpty()) {
            playData.items
        } else {
            val byUniversalId = playData.items.associateBy { it.brandData.universalId }
            myStationsUniversalIds.mapNotNull { byUniversalId[it] }.ifEmpty { playData.items }
        }
        val requested = visibleBrandHubStationInteractor.pop()?.value
        val startBrand = playData.items.firstOrNull { requested != null && it.brandData.universalId == requested }
            ?: playData.items.getOrNull(playData.startPosition)
        val linkedIndex = (deepLink as? LiveLink)
            ?.href?.substringAfter("/live/")?.toIntOrNull()
            ?.let { brandId -> items.indexOfFirst { it.brandData.id == brandId } }
            ?.takeIf { it >= 0 }
        return if (linkedIndex != null) {
            BrandHubPlayData(items, linkedIndex, true)
        } else {
            BrandHubPlayData(items, items.indexOf(startBrand).coerceAtLeast(0), playData.shouldAutoplay)
        }
    }
}
