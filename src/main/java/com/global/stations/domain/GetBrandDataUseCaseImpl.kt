/*
 * Loads brand data by passing either id form straight to the stations model, with no scheduling,
 * caching or error handling added here.
 */
package com.global.stations.domain

import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandUniversalId
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Single

class GetBrandDataUseCaseImpl(private val stationsModel: StationsModel): GetBrandDataUseCase {

   override operator fun invoke(brandId: BrandUniversalId): Single<BrandData> = stationsModel.getBrandData(brandId)
   override operator fun invoke(brandId: Int): Single<BrandData> = stationsModel.getBrandData(brandId)
}
