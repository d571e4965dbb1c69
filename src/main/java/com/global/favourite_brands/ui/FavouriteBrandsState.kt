package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.AvailableBrand
import com.global.guacamole.mvi3.Lce

/**
 * The brands on offer, the user's picks (at most [maxSelectableBrands]) and whether they can be
 * submitted.
 */
data class FavouriteBrandsState(
    val brands: List<AvailableBrand> = emptyList(),
    val selectedBrands: List<AvailableBrand> = emptyList(),
    val maxSelectableBrands: Int = DEFAULT_MAX_SELECTABLE_BRANDS,
    val isAmendMode: Boolean = false,
    val canSubmit: Boolean = false,
    val needShowErrorSnackBar: Boolean = false,
) {
    companion object {
        const val DEFAULT_MAX_SELECTABLE_BRANDS = 4
    }
}

/**
 * The loaded state, or null before the brands are loaded.
 */
fun content(state: Lce<FavouriteBrandsState>): FavouriteBrandsState? = (state as? Lce.Content)?.data

/**
 * The loaded state, or a default one before the brands are loaded.
 */
fun getPreviousContent(state: Lce<FavouriteBrandsState>): FavouriteBrandsState = content(state) ?: FavouriteBrandsState()
