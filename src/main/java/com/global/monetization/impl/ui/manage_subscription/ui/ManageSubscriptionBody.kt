/*
 * Builds the manage-subscription screen from a ready Data state inside a snackbar host and sends
 * the user's taps back as intents. Each row's text comes from the state's flags. Two flags steer
 * most branches: stopped (cancelled or expired) and isGrantedEntitlement, which wins wherever both
 * are checked. A separate helper opens an email compose screen for support.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.ui.components.RestorePurchasesLink
import com.global.player.R
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState

/**
 * The rows of the manage-subscription screen: plan, access date, source, billing and next payment,
 * then either the granted-entitlement note or the renew/manage button and the restore link.
 */
@Composable
internal fun ManageSubscriptionBody(
    snackbarHostState: CustomSnackbarHostState,
    data: ManageSubscriptionViewModel.State.Data,
    onIntent: (ManageSubscriptionViewModel.Intent) -> Unit,
) = CustomSnackbarHost(state = snackbarHostState) {
    val notAvailable = stringResource(R.string.monetization_not_available)
    // From here on, cancelled and expired are treated alike: both mark the plan inactive, show
    // renewal as stopped and turn the button into a renew action.
    val stopped = data.isCancelled || data.isExpired
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .padding(top = DesignSystem.spacing.x4)
            .padding(horizontal = DesignSystem.spacing.x4),
    ) {
        // With no subscription name, the plan reads as not available even during a trial. A trial
        // name is passed into the trial label, so plan name X becomes the trial string formatted
        // with X.
        val plan = when {
            data.userSubscription == null -> notAvailable
            data.isTrial -> stringResource(R.string.trial_subscription_label, data.userSubscription)
            else -> data.userSubscription
        }
        // A granted entitlement shows no expiry hint.
        drawSubscriptionInfo(
            title = stringResource(R.string.your_plan),
            subtitle = plan,
            isInactive = stopped,
            expiresHint = if (data.isGrantedEntitlement) null else data.expireData,
        )
        // The access row appears only when a date is known, and it is given isExpired alone, not
        // the cancelled flag.
        data.accessUntilDate?.let { drawAccessStatus(it, data.isExpired) }
        drawSubscriptionInfo(stringResource(R.string.subscription_source), data.subscriptionSource ?: notAvailable)
        // Billing text exists only when the state holds a billing value. The formatter also
        // receives the trial, stopped and granted flags.
        val billing = data.billing?.let { formatPaymentPeriod(it, data.isTrial, stopped, data.isGrantedEntitlement) }
        drawSubscriptionInfo(stringResource(R.string.billing), billing ?: notAvailable)
        // Order matters: a granted entitlement wins over stopped, and stopped wins over the date
        // lookup. So a cancelled plan never shows a date, even when the lookup succeeded.
        val nextPayment = when {
            data.isGrantedEntitlement -> stringResource(R.string.no_payment_scheduled)
            stopped -> stringResource(R.string.renewal_stopped)
            else -> when (val next = data.nextPaymentDate) {
                is GetNextPaymentDateUseCase.Result.Success -> next.expirationDate
                is GetNextPaymentDateUseCase.Result.SubscriptionInactive -> stringResource(R.string.renewal_stopped)
                is GetNextPaymentDateUseCase.Result.Error -> notAvailable
            }
        }
        drawSubscriptionInfo(stringResource(R.string.next_payment_date), nextPayment)
        // A granted entitlement replaces the button, and hides the restore link too.
        if (data.isGrantedEntitlement) {
            drawEntitlementNote(data.isExpired)
        } else {
            drawRenewOrManageButton(
                source = data.userSubscription.orEmpty(),
                enabled = data.isManageSubscriptionEnabled,
                useMonetization = stopped,
            ) { name ->
                val displayName = name.ifBlank { null }
                onIntent(
                    if (stopped) {
                        ManageSubscriptionViewModel.Intent.OnRenewSubscriptionClicked(displayName)
                    } else {
                        ManageSubscriptionViewModel.Intent.OnManageSubscriptionClicked(displayName)
                    },
                )
            }
        }
        Spacer(Modifier.weight(1f))
        if (!data.isGrantedEntitlement) {
            RestorePurchasesLink(Modifier.padding(vertical = DesignSystem.spacing.x4)) {
                onIntent(ManageSubscriptionViewModel.Intent.OnRestoreClicked)
            }
        }
    }
}

/**
 * Opens an email to customer support, the same address the restore-failed dialog links to.
 */
internal fun openContactSupport(context: Context) {
    // ACTION_SENDTO with a mailto URI limits the handlers to email apps. FLAG_ACTIVITY_NEW_TASK
    // lets the start succeed from a context that is not an activity.
    try {
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"))
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .let(context::startActivity)
    } catch (e: ActivityNotFoundException) {
        // No email app: the link does nothing.
    }
}
