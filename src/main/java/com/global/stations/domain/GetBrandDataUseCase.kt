/*
 * Contract for loading a brand's data as a one-shot Single, by universal id or by numeric id.
 */
package com.global.stations.domain

import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandUniversalId
import io.reactivex.rxjava3.core.Single

interface GetBrandDataUseCase {
   operator fun invoke(brandId: BrandUniversalId) : Single<BrandData>
   operator fun invoke(brandId: Int) : Single<BrandData>
}
