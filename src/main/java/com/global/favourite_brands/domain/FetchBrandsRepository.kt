package com.global.favourite_brands.domain

import io.reactivex.rxjava3.core.Single

interface FetchBrandsRepository {
    /**
     * All brands on offer and the ones the user has picked, in the user's order.
     */
    fun fetchBrands(): Single<Pair<List<AvailableBrand>, List<AvailableBrand>>>
}
