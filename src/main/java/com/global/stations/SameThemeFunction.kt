/*
 * Reports whether two brand ids have the same theme within one brand list; an id missing from the
 * list gives a null theme, so two missing ids count as equal.
 */
package com.global.stations

import com.global.guacamole.brand.BrandData

import io.reactivex.rxjava3.functions.Function

internal class SameThemeFunction(
    private val impl: LandingBrandProviderImpl,
    private val firstBrandId: Int,
    private val secondBrandId: Int
) : Function<List<BrandData>, Boolean> {
    override fun apply(brands: List<BrandData>): Boolean {

            return impl.getThemeOf(brands, firstBrandId) == impl.getThemeOf(brands, secondBrandId)
        }
}
