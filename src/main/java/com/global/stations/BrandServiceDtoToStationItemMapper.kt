/*
 * Converts brand service DTOs into an unmodifiable list of station items, sorted by the DTOs'
 * natural order, each pairing the resolved brand with the service name.
 */
package com.global.stations

import com.global.guacamole.brand.Brand
import com.global.guacamole.data.services.BrandServiceDTO
import com.global.guacamole.types.ListMapper
import java.util.Collections

class BrandServiceDtoToStationItemMapper : ListMapper<BrandServiceDTO, StationItem> {

    override fun map(services: List<BrandServiceDTO>): List<StationItem> {
        val stationItems = arrayListOf<StationItem>()
        for (brandService in services.sorted()) {
            val brand = Brand.getBrand(brandService)

            // Services that resolve only to the fallback brand are dropped, so the result may be
            // shorter than the input.
            if (brand != Brand.FALLBACK_BRAND) {
                stationItems.add(StationItem(brand, brandService.name))
            }
        }
        return Collections.unmodifiableList(stationItems)
    }
}
