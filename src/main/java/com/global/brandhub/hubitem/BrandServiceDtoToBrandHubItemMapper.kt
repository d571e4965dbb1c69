/*
 * Turns brand service DTOs into hub items: the input is sorted by the DTOs' natural ordering, each
 * DTO is resolved to a Brand, DTOs that resolve to the fallback brand are dropped, and the result
 * is returned as a read-only list.
 */
package com.global.brandhub.hubitem

import com.global.guacamole.brand.Brand
import com.global.guacamole.data.services.BrandServiceDTO
import com.global.guacamole.types.ListMapper
import java.util.Collections

/**
 * Creates a [List] of [BrandHubItem] from a [List] of [BrandServiceDTO]
 * Removes any item that returns the fallback brand.
 */
class BrandServiceDtoToBrandHubItemMapper(
    private val baseImageUrl: String
) : ListMapper<BrandServiceDTO, BrandHubItem> {

    override fun map(services: List<BrandServiceDTO>): List<BrandHubItem> {
        // Callers get an unmodifiable view, so add or remove on the result throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(
            services
                .sorted()
                .mapNotNull { brandDto ->
                    val brand = Brand.getBrand(brandDto)

                    if (brand == Brand.FALLBACK_BRAND) {
                        return@mapNotNull null
                    }

                    // The logo URL is baseImageUrl followed by the selector logo path; when
                    // station or selectorLogo is null it is an empty string rather than the bare
                    // base URL.
                    BrandHubItem(
                        brand = brand,
                        brandId = brandDto.id,
                        brandName = brandDto.name,
                        logoUrl = brandDto.station?.selectorLogo?.let { baseImageUrl + it } ?: ""
                    )
                }
        )
    }
}
