package com.global.brandhub.hubitem

import com.global.guacamole.brand.BrandData

/**
 * One hub item per brand, in the brands' order.
 */
class BrandDataToBrandHubItemMapper {
    fun map(brands: List<BrandData>): List<BrandHubItem> = brands.map(::BrandHubItem)
}
