/*
 * Draws the favourite brands screen from an Lce state. The top bar's title and button text depend
 * on amend mode. The button is enabled only when the loaded state says canSubmit, and it sends
 * NextIntent. Below the bar, Loading, Error and Content each get their own view. The content is a
 * three-column grid of square logo tiles, and each tap sends a select or a deselect intent
 * depending on whether the brand is already picked. An error snackbar is shown when the state asks
 * for it. SnackbarShownIntent is then sent back so the presenter clears the request.
 */
package com.global.favourite_brands.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.error.compose.FullScreenErrorView
import com.global.favourite_brands.domain.AvailableBrand
import com.global.guacamole.mvi3.Lce
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.compose.RemoteImage
import com.global.ui_components.view.LoadingView

/**
 * The favourite brands screen: a grid of brands to pick from, with Next (or Save when amending).
 */
@Composable
fun FavouriteBrandsContent(state: Lce<FavouriteBrandsState>, onIntent: (FavouriteBrandsIntent) -> Unit) {
    // Null while loading or on error. In that case the title and button text fall back to the
    // onboarding wording, and the button stays disabled.
    val loaded = content(state)
    val isAmendMode = loaded?.isAmendMode == true
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.color.backgroundPrimaryDefault)) {
        DrawTopAppBar(
            title = TopAppBarTitle.Text(stringResource(if (isAmendMode) R.string.edit_stations else R.string.my_favourite_live_radio)),
            onBackClick = { onIntent(FavouriteBrandsIntent.CancelIntent) },
            actions = {
                TextButton(
                    enabled = loaded?.canSubmit == true,
                    onClick = { onIntent(FavouriteBrandsIntent.NextIntent) },
                ) {
                    // Amend mode reads Save and onboarding reads Next. Both labels send the same
                    // NextIntent.
                    Text(stringResource(if (isAmendMode) R.string.save else R.string.next), color = DesignSystem.color.textPrimary)
                }
            },
            bottomContent = {},
        )
        // Only Content reaches the grid. Loading and Error replace the whole area under the top
        // bar.
        when (state) {
            is Lce.Loading -> LoadingView(modifier = Modifier.fillMaxSize())
            is Lce.Error -> FullScreenErrorView(state.throwable)
            is Lce.Content -> FavouriteBrands(state.data, onIntent)
        }
    }
}

@Composable
internal fun FavouriteBrands(state: FavouriteBrandsState, onIntent: (FavouriteBrandsIntent) -> Unit) {
    // remember keeps one host across recompositions, so a snackbar being shown is not lost when
    // the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.something_went_wrong)
    if (state.needShowErrorSnackBar) {
        // Keyed on the flag, so the effect starts when the flag becomes true. showSnackbar
        // suspends until the snackbar is dismissed, and only then is SnackbarShownIntent sent. If
        // the flag turns false earlier, the effect leaves composition and is cancelled.
        LaunchedEffect(state.needShowErrorSnackBar) {
            snackbarHostState.showSnackbar(errorMessage)
            onIntent(FavouriteBrandsIntent.SnackbarShownIntent)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(GRID_COLUMNS),
            contentPadding = PaddingValues(16.dp),
        ) {
            // Tiles are keyed by brand id, so the ids must be unique within the list.
            items(state.brands, key = { it.id }) { brand ->
                val isSelected = brand in state.selectedBrands
                // The intent is chosen from membership at this composition. Tapping a picked tile
                // sends Deselect and any other tile sends Select, which the reducer ignores once
                // the limit is reached.
                BrandTile(brand, isSelected) {
                    onIntent(
                        if (isSelected) FavouriteBrandsIntent.DeselectBrandIntent(brand)
                        else FavouriteBrandsIntent.SelectBrandIntent(brand)
                    )
                }
            }
        }
        // Declared after the grid in the same Box, so it is drawn over the grid, aligned to the
        // bottom.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun BrandTile(brand: AvailableBrand, isSelected: Boolean, onClick: () -> Unit) {
    // Picked tiles use the interactive colour for their border and unpicked tiles use the plain
    // border colour.
    val border = if (isSelected) DesignSystem.color.interactivePrimaryDefault else DesignSystem.color.borderPrimary
    // Padding comes first, so the 4dp gap around each tile is neither bordered nor clickable.
    RemoteImage(
        url = brand.logoUrl,
        contentDescription = brand.name,
        selected = isSelected,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .aspectRatio(1f)
            .border(2.dp, border)
            .clickable(onClick = onClick),
    )
}

/**
 * aspectRatio(1f) makes each tile a square as wide as one of these columns.
 */
private const val GRID_COLUMNS = 3
