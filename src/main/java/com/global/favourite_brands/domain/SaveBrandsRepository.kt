/*
 * Stores the given brands as the user's favourites.
 */
package com.global.favourite_brands.domain

import io.reactivex.rxjava3.core.Completable

interface SaveBrandsRepository {
    fun saveBrands(brands: List<AvailableBrand>): Completable
}
