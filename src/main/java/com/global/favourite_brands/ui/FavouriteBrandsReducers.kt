/*
 * Builds the reducers the presenter's processors emit. Each function takes the previous state,
 * falls back to a default FavouriteBrandsState when nothing is loaded, and always returns Content.
 * Any of them therefore turns Loading or Error into a loaded screen. Every reducer that changes
 * the picks also recomputes canSubmit as "at least one pick". For example, successReducer with six
 * earlier picks and a limit of four keeps the first four and enables submit.
 */
package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.AvailableBrand
import com.global.guacamole.mvi3.Lce

internal object FavouriteBrandsReducers {

    /**
     * The loaded brands; earlier picks are kept up to [maxSelectableBrands].
     */
    fun successReducer(
        brands: List<AvailableBrand>,
        selectedBrands: List<AvailableBrand>,
        maxSelectableBrands: Int,
        isAmendMode: Boolean,
    ): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> = { state ->
        val selected = selectedBrands.take(maxSelectableBrands)
        Lce.Content(
            getPreviousContent(state).copy(
                brands = brands,
                selectedBrands = selected,
                maxSelectableBrands = maxSelectableBrands,
                isAmendMode = isAmendMode,
                canSubmit = selected.isNotEmpty(),
            )
        )
    }

    /**
     * Adds [brand] unless it is already picked or the limit is reached.
     */
    fun selectBrandReducer(brand: AvailableBrand): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> = { state ->
        val previous = getPreviousContent(state)
        val selected = if (brand !in previous.selectedBrands && previous.selectedBrands.size < previous.maxSelectableBrands) {
            // New picks go at the end, keeping the order in which the user tapped them.
            previous.selectedBrands + brand
        } else {
            // Either already picked or at the limit. For example, with a limit of 4 and picks [A,
            // B, C, D], selecting E leaves the list unchanged.
            previous.selectedBrands
        }
        Lce.Content(previous.copy(selectedBrands = selected, canSubmit = selected.isNotEmpty()))
    }

    /**
     * Drops every entry equal to the brand. An unpicked brand leaves the list as it was, and
     * removing the last pick sets canSubmit to false.
     */
    fun deselectBrandReducer(brand: AvailableBrand): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> = { state ->
        val previous = getPreviousContent(state)
        val selected = previous.selectedBrands.filter { it != brand }
        Lce.Content(previous.copy(selectedBrands = selected, canSubmit = selected.isNotEmpty()))
    }

    /**
     * Asks for the error snackbar; the flag stays set until [snackbarShownReducer].
     */
    fun errorMessageReducer(): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> = { state ->
        Lce.Content(getPreviousContent(state).copy(needShowErrorSnackBar = true))
    }

    /**
     * Clearing the flag removes the LaunchedEffect, so the same error is not shown again on the
     * next recomposition.
     */
    fun snackbarShownReducer(): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> = { state ->
        Lce.Content(getPreviousContent(state).copy(needShowErrorSnackBar = false))
    }
}
