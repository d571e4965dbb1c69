/*
 * Renders a debug screen that lists offering identifiers from a view model and opens the
 * production paywall for the one tapped. The top-level composable reads the view model's state and
 * picks one of four views: the list, a loading screen, a not-available screen, or a top bar alone
 * for errors. A tap in the list becomes an OfferingClicked intent passed to the view model's
 * handleIntent. The view model answers with an OpenPaywall side effect, which this screen maps to
 * a Paywall route and hands to navigate. The list and item composables hold no state and only
 * forward callbacks upward.
 */
package com.global.monetization.impl.ui.debug_menu.offerings_list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.monetization.impl.data.MonetizationRoute
import com.global.monetization.impl.ui.paywall.ui.MonetizationNotAvailable
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.progressbar.LoadingScreen
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun DebugMenuMonetizationOfferingsListContent(
    onBack: () -> Unit,
    navigate: (MonetizationRoute) -> Unit,
    model: DebugMenuMonetizationOfferingsViewModel = koinViewModel(),
) {
    val state by model.collectAsState()
    // Side effects arrive on a stream separate from state, so navigation is driven by each emitted
    // OpenPaywall event rather than by the current state.
    model.collectSideEffect { sideEffect ->
        when(sideEffect) {
            is DebugMenuMonetizationOfferingsViewModel.SideEffect.OpenPaywall -> navigate(MonetizationRoute.Production.Paywall(sideEffect.paywallArgument))
        }
    }
    // State is copied into a local val so each branch can smart-cast it and read fields such as
    // offerings, which a delegated property does not allow. The Error branch draws only the titled
    // top bar with an empty body.
    when(val localState = state) {
        is DebugMenuMonetizationOfferingsViewModel.State.Data -> OfferingsList(
            onBack = onBack,
            onOfferingClick = model::handleIntent,
            offerings = localState.offerings,
        )
        is DebugMenuMonetizationOfferingsViewModel.State.Loading -> LoadingScreen()
        is DebugMenuMonetizationOfferingsViewModel.State.FeatureNotAvailable -> MonetizationNotAvailable(onBack)
        is DebugMenuMonetizationOfferingsViewModel.State.Error -> DrawTopAppBar(
            onBackClick = onBack,
            title = TopAppBarTitle.Text(stringResource(R.string.revenue_cat_offerings)),
        ) {
        }
    }
}

@Composable
fun OfferingsList(
    onBack: () -> Unit,
    onOfferingClick: (DebugMenuMonetizationOfferingsViewModel.Intent) -> Unit,
    offerings: List<String>,
) {
    DrawTopAppBar(
        onBackClick = onBack,
        title = TopAppBarTitle.Text(stringResource(R.string.revenue_cat_offerings)),
    ) {
        LazyColumn {
            // Each offering id becomes one row, and the click lambda captures that row's id so the
            // intent names the tapped offering. Rows have no explicit key, so they are tracked by
            // position.
            items(offerings) { offeringId ->
                OfferingItem(
                    offeringId = offeringId,
                    onClick = {
                        onOfferingClick(
                            DebugMenuMonetizationOfferingsViewModel.Intent.OfferingClicked(offeringId)
                        )
                    },
                )
            }
        }
    }
}

@Composable
fun OfferingItem(
    offeringId: String,
    onClick: () -> Unit,
) {
    // The whole full-width column is clickable, so a tap on the padding or the divider also counts
    // as a click on the offering.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
    ) {
        // The two chained padding modifiers together give x4 spacing on the start, top and bottom
        // sides and none on the end.
        Text(
            text = offeringId,
            modifier = Modifier
                .padding(start = DesignSystem.spacing.x4)
                .padding(vertical = DesignSystem.spacing.x4),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMRegular,
        )

        // A divider is drawn under every row, including the last one.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = DesignSystem.color.borderPrimary,
        )
    }
}
