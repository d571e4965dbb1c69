package com.global.favourite_brands.domain

import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Completable

/**
 * Saves the brands selected in [state] and remembers that the user has chosen. Nothing is saved
 * while the brands are not loaded.
 */
class SetFavouriteBrandsUseCase(
    private val saveBrandsRepository: SaveBrandsRepository,
    private val favouriteBrandsRepository: FavouriteBrandsRepository,
    private val analytics: FavouriteBrandsAnalytics,
) {
    operator fun invoke(state: Lce<FavouriteBrandsState>): Completable {
        val selected = (state as? Lce.Content)?.data?.selectedBrands ?: return Completable.complete()
        return saveBrandsRepository.saveBrands(selected)
            .doOnComplete {
                favouriteBrandsRepository.setFavouriteBrandsChosen()
                analytics.logFavouriteBrandsSaved(selected)
            }
    }
}
