package com.global.favourite_brands.domain

import io.reactivex.rxjava3.core.Single

/**
 * All brands on offer and the ones the user has picked.
 */
class GetAvailableBrandsUseCase(
    private val fetchBrandsRepository: FetchBrandsRepository,
) {
    operator fun invoke(): Single<Pair<List<AvailableBrand>, List<AvailableBrand>>> =
        fetchBrandsRepository.fetchBrands()
}
