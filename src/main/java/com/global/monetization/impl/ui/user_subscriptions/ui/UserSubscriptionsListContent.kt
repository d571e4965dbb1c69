/*
 * Renders the subscription management screen from an Orbit view model: the state it collects picks
 * between a loading screen, a titled app bar for the error and empty cases, or a pull-to-refresh
 * list. Side effects from the model either navigate to a manage-subscription route or raise one of
 * two local flags that show the restore success or failure dialog. Row taps, the pull gesture and
 * restore requests all go back to the model as Intents through handleIntent. The list composables
 * keep no state of their own beyond the refresh gesture, and SubscriptionRow draws each entry with
 * optional expiry text and an inactive flag.
 */
package com.global.monetization.impl.ui.user_subscriptions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.text.MediumFlag
import com.global.design_system.theme.ContentDescription
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.monetization.impl.data.MonetizationRoute
import com.global.monetization.impl.data.UserSubscription
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesFailedDialog
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesSuccessDialog
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel.Intent
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel.SideEffect
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel.State
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.progressbar.LoadingScreen
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Wires the model to the screen; the model defaults to a Koin-resolved instance, so callers
 * normally pass only the back and navigate callbacks.
 */
@Composable
fun UserSubscriptionsListContent(
    onBack: () -> Unit,
    navigate: (MonetizationRoute) -> Unit,
    model: UserSubscriptionsViewModel = koinViewModel()
) {
    // Reading the collected state's value here makes this composable recompose each time the model
    // emits a new State.
    val state = model.collectAsState().value
    // The dialog flags live in remember rather than in the model's State, so they survive
    // recomposition; side effects set them and each dialog's dismiss lambda resets its own flag.
    var showRestoreSuccessDialog by remember { mutableStateOf(false) }
    var showRestoreErrorDialog by remember { mutableStateOf(false) }

    // Side effects are one-shot events, so each one either navigates once or switches a dialog on
    // once, instead of being replayed from state.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is SideEffect.ManageSubscription -> {
                // The product ID is split into its subscriptionId and basePlanId, which become the
                // two route arguments.
                navigate(
                    MonetizationRoute.Production.ManageSubscription(
                        sideEffect.productId.subscriptionId,
                        sideEffect.productId.basePlanId,
                    )
                )
            }

            SideEffect.ShowRestoreSuccessDialog -> {
                // Flipping the flag recomposes the screen, and the success dialog below then
                // receives true.
                showRestoreSuccessDialog = true
            }

            SideEffect.ShowRestoreErrorDialog -> {
                showRestoreErrorDialog = true
            }
        }
    }

    // The trailing lambda is the dismiss path; it resets the flag so the dialog stays hidden until
    // the next success effect.
    RestorePurchasesSuccessDialog(showRestoreSuccessDialog) {
        showRestoreSuccessDialog = false
    }

    // The second argument restores again. The trailing lambda is the only place that clears
    // the error flag.
    RestorePurchasesFailedDialog(
        showRestoreErrorDialog,
        { model.handleIntent(Intent.OnRestoreClicked) }
    ) {
        showRestoreErrorDialog = false
    }

    // The system back gesture is routed to the same onBack as the app bar arrow, which matters
    // most in Loading, where no app bar is drawn.
    BackHandler { onBack() }

    // Each State subtype draws its own layout.
    when (val value = state) {
        is State.Data -> {
            // model::handleIntent is the single callback for both row taps and the pull gesture,
            // and isRefreshing drives the spinner.
            UserSubscriptionsList(
                onBack,
                model::handleIntent,
                value.subscriptions,
                value.isRefreshing
            )
        }

        is State.Loading -> {
            LoadingScreen()
        }

        is State.Error -> {
            // Error shows only the titled app bar with an empty body, so the user can only go back
            // from here.
            DrawTopAppBar(
                title = TopAppBarTitle.Text(stringResource(R.string.manage_subscriptions)),
                onBackClick = onBack,
            ) {
            }
        }

        is State.Empty -> {
            // Empty shows the same titled app bar as Error, with the no-subscriptions content and
            // its restore link below it.
            DrawTopAppBar(
                title = TopAppBarTitle.Text(stringResource(R.string.manage_subscriptions)),
                onBackClick = onBack,
            ) {
                EmptySubscriptionsList { model.handleIntent(Intent.OnRestoreClicked) }
            }
        }
    }
}

/**
 * The preview relies on the default model parameter, so it resolves the view model through Koin
 * just like the real screen.
 */
@DesignSystemComponentPreview
@Composable
fun UserSubscriptionsPreview() {
    DesignSystemTheme {
        UserSubscriptionsListContent(
            onBack = {},
            navigate = {}
        )
    }
}

/**
 * The opt-in is required because the Material pull-refresh API used here is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserSubscriptionsList(
    onBack: () -> Unit,
    onSubscriptionClick: (Intent) -> Unit,
    subscriptions: List<UserSubscription>,
    refreshing: Boolean
) {
    // The refresh gesture goes through the same intent callback as row clicks, sending
    // Intent.PullToRefresh. The spinner stays visible for as long as the state's refreshing flag is
    // true.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            onSubscriptionClick(Intent.PullToRefresh)
        },
    )

    // Attaching pullRefresh to the outer Box lets a drag anywhere over the app bar or list drive
    // the refresh state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .pullRefresh(pullRefreshState)
    ) {
        DrawTopAppBar(
            title = TopAppBarTitle.Text(stringResource(R.string.manage_subscriptions)),
            onBackClick = onBack,
        ) {
            LazyColumn{
                // LazyColumn needs each key to be unique within the list; here the keys come from
                // item.hashCode(), so a row keeps its identity across refreshes only while its
                // hash stays the same.
                items(items = subscriptions, key = {item -> item.hashCode()}) { subscription ->
                    when (subscription) {
                        is UserSubscription.Active -> {
                            // Active rows show no expiry line and no inactive flag. Cancelled rows
                            // are inactive and show a date, Promo rows are active and show a date,
                            // and Expired rows are inactive with no date.
                            SubscriptionRow(
                                title = subscription.title,
                                inactive = false,
                                null
                            ) {
                                // Every branch sends the same SubscriptionClicked intent with the
                                // item's productId; only the row's appearance depends on the
                                // subtype.
                                onSubscriptionClick(Intent.SubscriptionClicked(subscription.productId))

                            }
                        }
                        is UserSubscription.Cancelled -> {
                            // A cancelled subscription still shows its expiry date next to the
                            // inactive flag.
                            SubscriptionRow(
                                title = subscription.title,
                                inactive = true,
                                expiresDate = subscription.expiresDate
                            ) {
                                onSubscriptionClick(Intent.SubscriptionClicked(subscription.productId))
                            }
                        }
                        is UserSubscription.Promo -> {
                            SubscriptionRow(
                                title = subscription.title,
                                inactive = false,
                                expiresDate = subscription.expiresDate
                            ) {
                                onSubscriptionClick(Intent.SubscriptionClicked(subscription.productId))
                            }
                        }
                        is UserSubscription.Expired -> {
                            // An expired subscription passes no date, so its row keeps the shorter
                            // 56.dp minimum height.
                            SubscriptionRow(
                                title = subscription.title,
                                inactive = true,
                                expiresDate = null
                            ) {
                                onSubscriptionClick(Intent.SubscriptionClicked(subscription.productId))
                            }
                        }
                    }
                }
            }
        }

        // The indicator is declared after the app bar, so it draws on top of it at the top centre,
        // and it reads the same refreshing flag as the pull state.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Draws one tappable entry: title and optional expiry text on the left, then an optional inactive
 * flag, then an arrow, with a divider underneath.
 */
@Composable
fun SubscriptionRow(
    title: String,
    inactive: Boolean,
    expiresDate: String?,
    onClick: () -> Unit
) {
    // The clickable modifier is on the outer Column, so taps on the divider area also trigger
    // onClick.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        // Rows with an expiry line get a taller minimum height
        val minHeight = if (!expiresDate.isNullOrBlank()) 62.dp else 56.dp
        // Worked example: with expiresDate = "" the height check treats it as blank and picks
        // 56.dp, but the expiry Text below is still drawn, because that check only tests for null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .padding(
                    start = DesignSystem.spacing.x4,
                    end = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x3,
                    bottom = DesignSystem.spacing.x3
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width the flag and arrow don't use, so a
            // long title wraps instead of pushing them off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTextMRegular
                )
                // The expiry line appears for any non-null date, and the date string is inserted
                // into the expires_at resource unchanged.
                expiresDate?.let {
                    Text(
                        text = stringResource(R.string.expires_at, expiresDate),
                        color = DesignSystem.color.textTertiary,
                        style = DesignSystem.font.systemTextSRegular
                    )
                }
            }
            // The inactive flag sits between the text column and the arrow, and SpaceBetween keeps
            // that group pinned to the right edge.
            if (inactive) {
                MediumFlag(
                    text = stringResource(R.string.inactive_subscription_label),
                    textColor = DesignSystem.color.textSecondary,
                    backgroundColor = DesignSystem.color.surfaceWarningDefault
                )
            }

            // The arrow is marked decorative, so accessibility services skip it, and the row's
            // click action stands on its own.
            Icon(
                painter = painterResource(R.drawable.ic_keyboard_arrow_right),
                contentDescription = ContentDescription.decorative,
                tint = DesignSystem.color.textPrimary,
                modifier = Modifier.padding(start = DesignSystem.spacing.x2).size(20.dp)
            )
        }
        // The divider sits inside the clickable Column but outside the padded Row, so it spans the
        // full width with no horizontal inset.
        HorizontalDivider(
            thickness = 1.dp,
            color = DesignSystem.color.borderPrimary
        )
    }
}
