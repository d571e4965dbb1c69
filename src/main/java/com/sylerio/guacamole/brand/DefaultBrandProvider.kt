/*
 * Fixed BrandProvider whose numeric brand id is -1, so the string brandId property reads "-1"; its
 * other values are constants.
 */
package com.sylerio.guacamole.brand

import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandProvider

class DefaultBrandProvider : BrandProvider {

    override val brandId: String
        get() = brandId().toString()

    override fun brandId(): Int {
        return -1
    }

    override val amplitudeBrand: String
        get() = "GlobalPlayer"

    override val appBrand: AppBrand
        get() = AppBrand.Global
}
