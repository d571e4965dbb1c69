package com.global.brandhub.hubitem

import com.global.guacamole.brand.BrandData

/**
 * One brand page of the brand hub.
 */
data class BrandHubItem(
    val brandData: BrandData,
)
