package com.global.myradio.injection

import com.global.guacamole.brand.BrandData

/**
 * Names one brand's My Radio station; the My Radio models keep their streams per id.
 */
data class MyRadioId(val brandId: Int) {
    companion object {
        @JvmStatic
        fun fromBrand(brand: BrandData): MyRadioId = MyRadioId(brand.id)
    }
}
