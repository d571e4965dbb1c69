/*
 * Builds the monetization debug menu: a scrolling column under a "Payments" top app bar with a
 * RevenueCat customer-info card, four action cards and a cache button. Card and button taps become
 * Intents that go to the view model's handleIntent. The view model answers with SideEffects, which
 * the root composable collects and turns into onNavigate calls or, for a cache invalidation, a
 * short toast. The info card reads customer info straight from the shared Purchases instance, not
 * through the view model. Only the paywall card shows a text field, and the string it hands to
 * onSelected is wrapped in ShowPaywallClicked.
 */
@file:JvmName("DebugMenuMonetizationRootContentKt")

package com.global.monetization.impl.ui.debug_menu.root.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.global.design_system.button.SecondaryButton
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.monetization.impl.data.MonetizationRoute
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel.Intent
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel.SideEffect
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Root entry point that wires side effects to navigation and draws the menu. Each side effect maps
 * to exactly one route, except CacheInvalidated, which only shows a toast. ShowPaywallScreen
 * carries its paywallArgument into the Production.Paywall route.
 */
@Composable
fun DebugMenuMonetizationRootContent(
    onNavigate: (MonetizationRoute) -> Unit,
    onBack: () -> Unit,
    model: DebugMenuMonetizationViewModel = koinViewModel(),
) {
    // The context is read here during composition, because the side-effect collector is a plain
    // suspend lambda and cannot read LocalContext itself.
    val context = LocalContext.current
    model.collectSideEffect {
        when (it) {
            SideEffect.CacheInvalidated -> Toast
                .makeText(context, "RevCat cache invalidated", Toast.LENGTH_SHORT)
                .show()

            SideEffect.CustomerCenterClicked -> {
                // The customer center action leads to the debug CustomerInfo route.
                onNavigate(MonetizationRoute.DebugMenu.CustomerInfo)
            }

            SideEffect.ShowOfferingsScreen -> {
                onNavigate(MonetizationRoute.DebugMenu.Offerings)
            }

            SideEffect.ShowUserSubscriptions -> {
                // Subscriptions and paywall point to routes under Production rather than
                // DebugMenu.
                onNavigate(MonetizationRoute.Production.UserSubscriptionsList)
            }

            SideEffect.ShowRevenueCatOverlayScreen -> {
                onNavigate(MonetizationRoute.DebugMenu.RevenueCatOverlay)
            }

            is SideEffect.ShowPaywallScreen -> {
                onNavigate(MonetizationRoute.Production.Paywall(paywallArgument = it.paywallArgument))
            }
        }
    }

    // A method reference is passed, so every card's intent reaches handleIntent unchanged.
    DebugMenuPaymentsTopAppBar(
        onAction = model::handleIntent,
        onBackClick = onBack,
    )
}

/**
 * Shows the user's original app user ID and first-seen date from RevenueCat. It keeps its own
 * state instead of the view model's.
 */
@Composable
fun RevenueCatInfoBlock() {
    // Stays null until a lookup succeeds, and setting it recomposes the card.
    var customerInfo by remember { mutableStateOf<CustomerInfo?>(null) }

    // The Unit key runs the lookup once each time this block enters composition. Errors are
    // dropped, so a failed lookup leaves the placeholder title and subtitle in place.
    // An SDK that was never configured has no shared instance: a failed lookup as well.
    LaunchedEffect(Unit) {
        // getCustomerInfoWith reports through callbacks instead of suspending, so the effect
        // returns at once and the card updates whenever the success callback writes customerInfo.
        if (Purchases.isConfigured) Purchases.sharedInstance.getCustomerInfoWith(onError = {}) {
            customerInfo = it
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x2),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.color.backgroundSecondaryDefault),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // With no info yet, the title is an empty string.
        val title = customerInfo?.originalAppUserId.orEmpty()
        // Calling toString on a null Date gives the text "null", so the subtitle reads "null"
        // rather than empty until the lookup succeeds.
        val subtitle = customerInfo?.firstSeen.toString()

        TitleSubtitleRow(title, subtitle)
    }
}

/**
 * Lays out the menu, and every card and the cache button report through onAction.
 */
@Composable
private fun DebugMenuPaymentsTopAppBar(
    onAction: (Intent) -> Unit,
    onBackClick: () -> Unit,
) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text("Payments"),
        onBackClick = onBackClick,
    ) {
        // The info block first, then the four cards and the cache button, top to bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .background(DesignSystem.color.backgroundPrimaryDefault)
                .verticalScroll(rememberScrollState()),
        ) {
            RevenueCatInfoBlock()
            // This is the only card that passes true for showTextField, and the string given to
            // onSelected becomes the ShowPaywallClicked argument.
            EditableFieldCard(
                "Show paywall",
                "Present the current/default paywall for the user. If a placement identifier is specified, the current paywall for the placement will be presented.",
                true,
            ) { onAction(Intent.ShowPaywallClicked(it)) }
            // This card and the ones below ignore the string passed to onSelected and send a fixed
            // intent.
            EditableFieldCard(
                "RevenueCat Offerings",
                "Lists all available offerings for the user, with the option to view corresponding paywall.",
            ) { onAction(Intent.ShowOfferingsClicked) }
            EditableFieldCard(
                "Manage subscriptions",
                "Information about your purchased products and ability to manage them",
            ) { onAction(Intent.UserSubscriptionsClicked) }
            EditableFieldCard(
                "RevenueCat customer center",
                "Official RevenueCat customer center screen where you can prevent churn with pre-emptive promotional offers, capture actionable customer data with exit feedback prompts, and lower support volumes for common inquiries",
            ) { onAction(Intent.CustomerCenterClicked) }
            // This button sends InvalidateCacheClicked, which the view model is expected to answer
            // with CacheInvalidated and so trigger the toast above.
            SecondaryButton(
                "Invalidate RevCat cache",
                Modifier.fillMaxWidth().padding(DesignSystem.spacing.x4),
            ) { onAction(Intent.InvalidateCacheClicked) }
        }
    }
}

/**
 * Centred two-line label used by the info card: a bold primary-coloured title over a smaller
 * secondary-coloured subtitle.
 */
@Composable
private fun TitleSubtitleRow(
    title: String,
    subtitle: String,
) {
    Column(
        modifier = Modifier
            .padding(bottom = DesignSystem.spacing.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(bottom = DesignSystem.spacing.x1),
            text = title,
            style = DesignSystem.font.systemTextMBold,
            color = DesignSystem.color.textPrimary,
        )

        Text(
            text = subtitle,
            style = DesignSystem.font.systemTextSRegular,
            color = DesignSystem.color.textSecondary,
        )
    }
}

/**
 * Card around TextFieldSectionContent. Because showTextField defaults to false, only callers that
 * pass true get an input.
 */
@Composable
private fun EditableFieldCard(
    title: String,
    subtitle: String,
    showTextField: Boolean = false,
    onSelected: (value: String) -> Unit,
) {
    // Each card remembers its own field state, so entered text survives recomposition but is reset
    // when the card leaves composition.
    val textFieldState = remember { TextFieldState("") }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x2),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.color.backgroundPrimaryDefault),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The action cards use the primary background with 2 dp elevation, while the info card is
        // flat on the secondary background.
        TextFieldSectionContent(
            showTextField = showTextField,
            title = title,
            subtitle = subtitle,
            onSelected = onSelected,
            state = textFieldState,
        )
    }
}
