package com.global.myradio.injection

import com.global.guacamole.brand.BrandData

/**
 * Names one brand's My Radio station; the My Radio models keep their streams per id. Two ids of
 * the same brand are equal.
 */
class MyRadioId(val brandData: BrandData) {
    val id: Int get() = brandData.id
    val brandId: Int get() = id

    override fun equals(other: Any?): Boolean = other is MyRadioId && other.id == id
    override fun hashCode(): Int = id
    override fun toString(): String = "MyRadioId($id)"

    companion object {
        @JvmStatic
        fun fromBrand(brand: BrandData): MyRadioId = MyRadioId(brand)
    }
}
