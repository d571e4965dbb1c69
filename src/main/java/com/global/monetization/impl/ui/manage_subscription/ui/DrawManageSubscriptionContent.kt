/*
 * Renders the manage-subscription screen with Jetpack Compose. The entry overload gets a view
 * model from Koin, keyed by product id. It collects the view model's state and turns its one-off
 * side effects into a browser launch, a snackbar or a restore dialog. It then passes the state and
 * handleIntent to the stateless overload, which picks the loading, error or data layout. User
 * actions go back only as Intent values through onIntent, and the helpers below draw info rows,
 * notes with an inline contact-support link, the renew or manage button and the payment period
 * text.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.SecondaryButton
import com.global.design_system.text.MediumFlag
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill
import com.global.error.ui.compose.FullScreenErrorView
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.Billing
import com.global.monetization.impl.data.BillingData
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesFailedDialog
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesSuccessDialog
import com.global.player.R
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.compose.CustomSnackbarHostState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Takes only state and callbacks, so every user action leaves through onIntent or onBack and
 * nothing here reads the view model directly.
 */
@Composable
fun DrawManageSubscriptionContent(
    state: ManageSubscriptionViewModel.State,
    snackbarHostState: CustomSnackbarHostState,
    onIntent: (ManageSubscriptionViewModel.Intent) -> Unit,
    onBack: () -> Unit,
) {
    when (state) {
        is ManageSubscriptionViewModel.State.Loading -> {
            // While loading, only the app bar is drawn, with an empty title, a working back button
            // and an empty body.
            DrawTopAppBar(
                title = TopAppBarTitle.Text(""),
                onBackClick = onBack,
            ) {
            }
        }
        // Error is matched as a single value rather than by type, so it carries no data and the
        // error view is shown with its defaults.
        ManageSubscriptionViewModel.State.Error -> FullScreenErrorView()
        is ManageSubscriptionViewModel.State.Data -> Data(snackbarHostState, state, onIntent, onBack)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Data(
    snackbarHostState: CustomSnackbarHostState,
    data: ManageSubscriptionViewModel.State.Data,
    onIntent: (ManageSubscriptionViewModel.Intent) -> Unit,
    onBack: () -> Unit,
) {
    // The spinner follows data.isRefreshing from state. A pull only sends PullToRefresh, and the view
    // model decides when refreshing ends.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = data.isRefreshing,
        onRefresh = { onIntent(ManageSubscriptionViewModel.Intent.PullToRefresh) }
    )

    // The pullRefresh modifier sits on the outer Box, so the pull gesture is picked up anywhere on
    // the screen, including over the app bar.
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // A null topAppBarTitle stays null; a non-null one is wrapped in TopAppBarTitle.Text.
        DrawTopAppBar(
            title = data.topAppBarTitle?.let(TopAppBarTitle::Text),
            onBackClick = onBack,
        ) {
            ManageSubscriptionBody(snackbarHostState, data, onIntent)
        }

        // Declared after the app bar inside the Box, so it paints on top of the content at the top
        // centre.
        PullRefreshIndicator(
            refreshing = data.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * The default view model is resolved through Koin with the product id as its parameter; a caller
 * can pass its own instance instead.
 */
@Composable
fun DrawManageSubscriptionContent(
    id: ProductId,
    onBack: () -> Unit,
    viewModel: ManageSubscriptionViewModel = koinViewModel { parametersOf(id) },
) {
    // Each new state from the view model's container recomposes this function and everything below
    // it.
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    // Remembered so the same host survives recomposition; it is shared with the body and with the
    // ShowError handler below.
    val snackbar = remember { CustomSnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Resolved here during composition because the side-effect lambda is not composable and cannot
    // call stringResource itself.
    val somethingWentWrongErrorText = stringResource(R.string.something_went_wrong)
    // Both dialog flags are local UI state: side effects set them and dismiss clears them. Because
    // they use remember rather than rememberSaveable, a configuration change resets them to false.
    var showRestoreSuccessDialog by remember { mutableStateOf(false) }
    var showRestoreErrorDialog by remember { mutableStateOf(false) }

    RestorePurchasesSuccessDialog(
        show = showRestoreSuccessDialog,
        onDismiss = { showRestoreSuccessDialog = false }
    )
    // Retry sends OnRestoreClicked straight to the view model. This flag is cleared only by
    // onDismiss.
    RestorePurchasesFailedDialog(
        show = showRestoreErrorDialog,
        onRetry = { viewModel.handleIntent(ManageSubscriptionViewModel.Intent.OnRestoreClicked) },
        onDismiss = { showRestoreErrorDialog = false }
    )

    viewModel.collectSideEffect { effect ->
        when (effect) {
            is ManageSubscriptionViewModel.SideEffect.OpenBrowser -> {
                // If no app can open the URL, the failure goes back to the view model as an
                // UnableToOpenUrl intent rather than being thrown.
                openBrowser(context, effect.url, viewModel::handleIntent)
            }
            is ManageSubscriptionViewModel.SideEffect.ShowError -> {
                // Launched in a separate coroutine of the composition scope, so the collector can
                // take the next effect without waiting on the snackbar call.
                coroutineScope.launch {
                    snackbar.showSnackbar(somethingWentWrongErrorText, isError = true)
                }
            }

            ManageSubscriptionViewModel.SideEffect.ShowRestoreSuccessDialog -> {
                showRestoreSuccessDialog = true
            }
            ManageSubscriptionViewModel.SideEffect.ShowRestoreErrorDialog -> {
                showRestoreErrorDialog = true
            }

        }
    }

    // Hands off to the stateless overload, with handleIntent as the single sink for intents.
    DrawManageSubscriptionContent(state, snackbar, viewModel::handleIntent, onBack)
}

/**
 * When isGrantedEntitlementActive is true, the subtitle is the access_expired string with the date
 * inserted, in the warning colour. Otherwise the subtitle is the raw date in the default primary
 * colour.
 */
@Composable
fun drawAccessStatus(
    expiryDateText: String,
    isGrantedEntitlementActive: Boolean,
) {
    if (isGrantedEntitlementActive) {
        drawSubscriptionInfo(
            title = stringResource(R.string.access_until),
            subtitle = stringResource(R.string.access_expired, expiryDateText),
            isInactive = false,
            subtitleColor = DesignSystem.color.textWarning,
            expiresHint = null
        )
    } else {
        drawSubscriptionInfo(
            title = stringResource(R.string.access_until),
            subtitle = expiryDateText,
            isInactive = false,
            expiresHint = null
        )
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an Activity. Only
 * ActivityNotFoundException, raised when no app handles the URI, is caught; any other exception
 * propagates.
 */
private fun openBrowser(
    context: Context,
    uri: Uri,
    onIntent: (ManageSubscriptionViewModel.Intent) -> Unit,
) {
    try {
        Intent(Intent.ACTION_VIEW, uri)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .let(context::startActivity)
    } catch (e: ActivityNotFoundException) {
        onIntent(ManageSubscriptionViewModel.Intent.UnableToOpenUrl(uri, e))
    }
}
/**
 * When the flag is false, the note and a spacer appear above the support text. The contact-support
 * text is drawn in both cases.
 */
@Composable
fun drawEntitlementNote(isGrantedEntitlementActive: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (!isGrantedEntitlementActive) {
            Text(
                text = stringResource(R.string.granted_entitlement_active_note),
                color = DesignSystem.color.textPrimary,
                style = DesignSystem.font.systemTextMRegular
            )
            Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
        }
        drawContactSupportText(
            text = stringResource(R.string.granted_entitlement_status_note),
        )
    }
}
@Composable
fun drawContactSupportText(
    text: String,
) {
    val context = LocalContext.current
    val linkColor = DesignSystem.color.interactivePrimaryDefault
    val linkStyles = TextLinkStyles(
        SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
    )
    // Keyed on context, so the same listener object is reused across recompositions until the
    // context changes.
    val linkListener = remember(context) {
        LinkInteractionListener { openContactSupport(context) }
    }
    val link = LinkAnnotation.Clickable("URL", linkStyles, linkListener)

    // Matching is literal and case-sensitive, and indexOf finds only the first occurrence. If the
    // string lacks this exact phrase, the whole text is appended plain and nothing is clickable.
    val contactText = "contact support"

    val annotatedText = buildAnnotatedString {
        // Example: for "Please contact support now", startIndex is 7. The code appends "Please ",
        // then the linked phrase, then substring(7 + 15 = 22), which is " now".
        val startIndex = text.indexOf(contactText)
        if (startIndex >= 0) {
            append(text.substring(0, startIndex))
            withLink(link) {
                append(contactText)
            }
            append(text.substring(startIndex + contactText.length))
        } else {
            append(text)
        }
    }

    Text(
        text = annotatedText,
        style = DesignSystem.font.systemTextSRegular.merge(
            TextStyle(color = DesignSystem.color.textTertiary, textAlign = TextAlign.Center)
        ),
    )
}

/**
 * Draws one column: title, an optional inactive flag, the subtitle, an optional expiry hint and,
 * always, an x6 bottom spacer that separates consecutive rows.
 */
@Composable
fun drawSubscriptionInfo(
    title: String,
    subtitle: String,
    isInactive: Boolean = false,
    expiresHint: String? = null,
    subtitleColor: Color = DesignSystem.color.textPrimary,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            color = DesignSystem.color.textTertiary,
            style = DesignSystem.font.systemTextSRegular
        )
        Spacer(Modifier.height(DesignSystem.spacing.x2))

        if (isInactive) {
            MediumFlag(
                text = stringResource(R.string.inactive_subscription_label),
                textColor = DesignSystem.color.textSecondary,
                backgroundColor = DesignSystem.color.surfaceWarningDefault
            )
            Spacer(Modifier.height(DesignSystem.spacing.x2))
        }

        Text(
            subtitle,
            color = subtitleColor,
            style = DesignSystem.font.systemTextMRegular
        )

        // The hint is inserted into the expires_hint format, with an x1 spacer above it; a null
        // hint leaves out both the spacer and the text.
        if (expiresHint != null) {
            Spacer(Modifier.height(DesignSystem.spacing.x1))
            Text(
                text = stringResource(R.string.expires_hint, expiresHint),
                color = DesignSystem.color.textTertiary,
                style = DesignSystem.font.systemTextSRegular
            )
        }
        Spacer(Modifier.height(DesignSystem.spacing.x6))
    }
}

/**
 * useMonetization picks a primary renew button or a secondary manage button. Both apply the same
 * enabled flag, pass source to onClick unchanged, and are followed by the status-change note.
 */
@Composable
fun drawRenewOrManageButton(
    source: String,
    enabled: Boolean,
    useMonetization: Boolean,
    onClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (useMonetization) {
            PrimaryButton(
                text = stringResource(R.string.renew_subscription),
                modifier = Modifier.widthFill(),
                level = Level.SURFACE,
                enabled = enabled,
                onClick = { onClick(source) }
            )
        } else {
            SecondaryButton(
                text = stringResource(R.string.manage_subscription),
                modifier = Modifier.widthFill(),
                level = Level.SURFACE,
                enabled = enabled,
                onClick = { onClick(source) }
            )
        }
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
        drawContactSupportText(
            text = stringResource(R.string.subscription_status_change_note),
        )
    }
}

/**
 * Branches are tested in order and the first match wins: a granted entitlement beats a cancelled
 * subscription, which beats billing that is not available on Android. Only then is
 * BillingData.Data formatted, and any other billing type falls to the final else.
 */
@Composable
fun formatPaymentPeriod(
    billingData: BillingData,
    useMonetization: Boolean,
    isSubscriptionCancelled: Boolean,
    isEntitlementGranted: Boolean,
) = when {
    isEntitlementGranted -> stringResource(R.string.no_payment_required)

    isSubscriptionCancelled -> stringResource(R.string.billing_stopped)

    billingData is BillingData.NotAvailableOnAndroid ->
        stringResource(R.string.billing_not_available)

    billingData is BillingData.Data -> {
        // Any period value other than MONTHLY or YEARLY gives null, which sends the whole branch
        // to the fallback text.
        val billingPeriod = when (billingData.period.value) {
            Billing.BillingPeriod.MONTHLY -> stringResource(R.string.monthly)
            Billing.BillingPeriod.YEARLY -> stringResource(R.string.yearly)
            else -> null
        }
        // A blank price counts as missing, the same as an unknown period.
        val billingPrice = billingData.price.value.ifBlank { null }
        if (billingPrice != null && billingPeriod != null) {
            // Example: price "4.99" with MONTHLY gives "4.99", one space, then the monthly string.
            // When useMonetization is true, that whole text is inserted into the billing_trial
            // format.
            buildString {
                append(billingPrice)
                append(' ')
                append(billingPeriod)
            }.let { baseText ->
                if (useMonetization) {
                    stringResource(R.string.billing_trial, baseText)
                } else baseText
            }
        } else {
            // Reached when the price is blank or the period is not one of the two handled values.
            stringResource(R.string.monetization_not_available)
        }
    }

    else -> stringResource(R.string.monetization_not_available)
}
