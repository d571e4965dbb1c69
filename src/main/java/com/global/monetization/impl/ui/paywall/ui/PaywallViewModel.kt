/*
 * Loads the offering the paywall shows, finds it in one of several ways depending on the screen
 * argument, and reports opening, purchase and restore events to analytics. The container's
 * onCreate turns the argument into a PaywallData, reduces it to State.Data or State.Error, and may
 * post a dialog side effect. handleIntent then maps UI callbacks to analytics calls, or to a
 * restore run followed by a result dialog. itemId and screenIdentifier are shared state: onCreate
 * writes them only for a Bundle argument, and purchase events read them later, so events sent
 * before onCreate has filled them carry nulls.
 */
package com.global.monetization.impl.ui.paywall.ui

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.OfferingKey
import com.global.monetization.data.PlacementKey
import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.bundle.GetPlacementKeyFromBundleHrefUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetEntitlementIdentifierUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetOfferingUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase
import com.global.monetization.impl.domain.use_case.IsSubscriptionTrialUseCase
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.mvi.MviViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError
import org.orbitmvi.orbit.viewmodel.container
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Both runCatching in onCreate and the catch in isTrial take any exception, so any failure in
 * loading or in the trial check is logged instead of crashing.
 */
@Suppress("TooGenericExceptionCaught")
class PaywallViewModel(
    private val argument: PaywallScreenArgument,
    private val getRevCatOfferingUseCase: GetOfferingUseCase,
    private val getPlacementKeyFromBundleHrefUseCase: GetPlacementKeyFromBundleHrefUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val monetizationAnalytics: MonetizationAnalytics,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val isSubscriptionTrialUseCase: IsSubscriptionTrialUseCase,
    private val getEntitlementIdentifierUseCase: GetEntitlementIdentifierUseCase,
) : MviViewModel<PaywallViewModel.Intent, PaywallViewModel.State, PaywallViewModel.SideEffect>() {
    // Filled from the bundle response and attached to purchase analytics
    private var itemId: String? = null
    /**
     * Set only on the Bundle path, like itemId. It goes to logPaywallOpened as the screen id and
     * to every purchase event as primaryReferrer, so for Offering and Placement arguments those
     * events get null.
     */
    private var screenIdentifier: String? = null

    /**
     * The state starts as Loading. Everything in onCreate runs inside runCatching, so any
     * exception, including the one thrown for an Error argument, ends in State.Error plus a logged
     * exception.
     */
    override val container = container<State, SideEffect>(
        initialState = State.Loading,
        onCreate = {
            runCatching {
                // Each argument kind chooses how the offering is found. Error throws on purpose,
                // so a bad argument is handled by onFailure like a failed fetch.
                when (val arg = argument) {
                    is PaywallScreenArgument.Error -> throw IllegalArgumentException(
                        "Invalid paywallScreenArgument from ${arg.primaryReferrer}",
                    )

                    is PaywallScreenArgument.Offering -> {
                        // Offering and Placement arguments always set shouldBeVisible to true, so
                        // they never lead to the already-exists dialog.
                        val offering = getRevCatOfferingUseCase.invoke(
                            offeringKey = arg.offeringKey,
                            primaryReferrer = arg.primaryReferrer,
                        )
                        PaywallData(offering = offering, shouldBeVisible = true)
                    }

                    is PaywallScreenArgument.Placement -> {
                        val offering = getRevCatOfferingUseCase.invoke(
                            placementKey = PlacementKey(arg.placementKey),
                            primaryReferrer = arg.primaryReferrer,
                        )
                        PaywallData(offering = offering, shouldBeVisible = true)
                    }

                    is PaywallScreenArgument.Bundle -> {
                        // The Bundle path needs two calls in order: the href is first resolved
                        // into a placement key, an item id, a screen id and a visibility flag, and
                        // only then is the offering fetched.
                        val paywallBundleResponse = getPlacementKeyFromBundleHrefUseCase.invoke(arg.href, arg.primaryReferrer)

                        // These fields are written before the offering fetch, so they stay set
                        // even if that fetch then fails.
                        itemId = paywallBundleResponse.itemId
                        screenIdentifier = paywallBundleResponse.screenIdentifier

                        val offering = getRevCatOfferingUseCase.invoke(
                            placementKey = paywallBundleResponse.placementKey,
                            primaryReferrer = arg.primaryReferrer,
                        )
                        // Only here does visibility come from the server response; false makes
                        // onCreate post the already-exists dialog after the data is shown.
                        PaywallData(
                            offering = offering,
                            shouldBeVisible = paywallBundleResponse.shouldBeVisible,
                        )
                    }
                }
            }.onSuccess { paywallData ->
                reduce {
                    // An offering without any paywall is still shown, but reported as unable to open.
                    if (!paywallData.offering.hasPaywall) {
                        monetizationAnalytics.logUnableOpenPaywall(
                            argument.primaryReferrer,
                            "no_paywall_for_offering",
                        )
                        State.Data(paywallData.offering)
                    } else {
                        // screenIdentifier is non-null only when the argument was a Bundle.
                        monetizationAnalytics.logPaywallOpened(argument.primaryReferrer, screenIdentifier)
                        State.Data(paywallData.offering)
                    }
                }

                // The dialog is posted after the state becomes Data, so the offering stays
                // displayed under it and the state is not changed.
                if (!paywallData.shouldBeVisible) {
                    postSideEffect(SideEffect.ShowSubscriptionAlreadyExistsDialog)
                }
            }.onFailure { error ->
                analyticsLogger.logException(MonetizationException("Unable to get offering due to: $error"))
                // The error's text is folded into the logged exception message; the state then
                // carries no details.
                reduce { State.Error }
            }
        },
    )

    @Suppress("LongMethod")
    override fun handleIntent(intent: Intent) {
        // Each intent runs in an Orbit intent block, which lets the suspend use cases and
        // postSideEffect below be called directly.
        intent {
            when (intent) {
                is Intent.OnPurchaseCancelled -> {
                    monetizationAnalytics.logPurchaseCancelled(
                        itemId = itemId,
                        primaryReferrer = screenIdentifier,
                    )
                }

                is Intent.OnPurchaseCompleted -> {
                    // Null when the transaction has no product id. In that case isTrial and
                    // entitlementIdentifier are sent as null as well, and the completion event is
                    // still logged.
                    val productId = intent.storeTransaction.toProductId()
                    monetizationAnalytics.logPurchaseCompleted(
                        itemId = itemId,
                        primaryReferrer = screenIdentifier,
                        isTrial = productId?.isTrial(),
                        productId = productId,
                        entitlementIdentifier = if (productId != null) {
                            // Looks up the entitlement granted for this product in the
                            // CustomerInfo delivered with the purchase.
                            getEntitlementIdentifierUseCase.invoke(
                                customerInfo = intent.customerInfo,
                                productId = productId,
                            )
                        } else {
                            null
                        },
                    )
                }

                is Intent.OnPurchaseFailed -> {
                    // The reason is only the PurchasesError message; no other error fields are
                    // reported.
                    monetizationAnalytics.logPurchaseFailed(
                        itemId = itemId,
                        primaryReferrer = screenIdentifier,
                        reason = intent.error.message,
                    )
                }

                is Intent.OnPurchaseStarted -> {
                    monetizationAnalytics.logPurchaseStarted(
                        itemId = itemId,
                        primaryReferrer = screenIdentifier,
                    )
                }

                is Intent.OnRestoreClicked -> {
                    // The start event is logged before the restore runs. Exactly one of success or
                    // failure follows, each paired with its dialog, because the use case returns a
                    // Result.
                    monetizationAnalytics.logRestorePurchasesStarted()
                    restorePurchasesUseCase.invoke()
                        .onSuccess {
                            monetizationAnalytics.logRestorePurchasesSucceeded()
                            postSideEffect(SideEffect.ShowSuccessDialog)
                        }.onFailure {
                            monetizationAnalytics.logRestorePurchasesFailed()
                            postSideEffect(SideEffect.ShowErrorDialog)
                        }
                }

                is Intent.OnRestoreCompleted -> postSideEffect(SideEffect.ShowSuccessDialog)

                is Intent.OnRestoreFailure -> postSideEffect(SideEffect.ShowErrorDialog)
            }
        }
    }

    /**
     * Calls the use case's invoke through the outer instance. Any exception is logged and gives
     * null, so an unknown trial status never blocks the purchase-completed event.
     */
    private suspend fun ProductId.isTrial() = try {
        this@PaywallViewModel.isSubscriptionTrialUseCase(productId = this)
    } catch (e: Exception) {
        analyticsLogger.logException(
            MonetizationException(
                "Unable to know the trial status " +
                    "for productId: $this due to: $e",
            ),
        )
        null
    }

    /**
     * Reduces a transaction to one ProductId. With an empty productIds it logs and returns null.
     * With several ids, for example ["a", "b"], it logs the multi-line case and still reports "a".
     */
    private fun StoreTransaction.toProductId(): ProductId? {
        val purchaseProductId = productIds.firstOrNull() ?: run {
            analyticsLogger.logException(
                MonetizationException(
                    "Purchase: $itemId completed without a product id, orderId: " +
                    "$orderId, screenIdentifier: $screenIdentifier",
                ),
            )
            return null
        }
        if (productIds.size > 1) {
            analyticsLogger.logException(
                MonetizationException(
                    "Unexpected multi-line purchase $productIds, " +
                    "reporting $purchaseProductId, " +
                    "itemId: $itemId, screenIdentifier: $screenIdentifier",
                ),
            )
        }
        // Keeps the text before the first ':', so "premium:annual" gives "premium" and an id with
        // no ':' is kept whole. A null subscriptionOptionId gives a null base plan.
        val basePlanId = subscriptionOptionId?.substringBefore(':')
        return ProductId(purchaseProductId, basePlanId)
    }

    /**
     * Carries the fetched offering and the visibility flag out of runCatching so onSuccess can use
     * both.
     */
    private data class PaywallData(
        val offering: Offering,
        val shouldBeVisible: Boolean,
    )

    /**
     * Loading is the initial state, Data follows a successful load and Error follows any failure.
     * onCreate always passes a non-null offering to Data.
     */
    sealed interface State {
        object Loading : State

        data object Error : State

        data class Data(val offering: Offering?) : State

        data object AlreadyExists : State
    }

    /**
     * ShowSubscriptionAlreadyExistsDialog comes from onCreate. The success and error dialogs come
     * from restore intents.
     */
    sealed interface SideEffect {
        data object DismissPaywall : SideEffect

        data object ShowSuccessDialog : SideEffect

        data object ShowErrorDialog : SideEffect

        data object ShowSubscriptionAlreadyExistsDialog : SideEffect
    }

    /**
     * Purchase intents only produce analytics. OnRestoreClicked runs the restore itself, while
     * OnRestoreCompleted and OnRestoreFailure only show the matching dialog without logging.
     */
    sealed interface Intent {
        data object OnRestoreCompleted : Intent

        data object OnRestoreFailure : Intent

        data object OnRestoreClicked : Intent

        data object OnPurchaseStarted : Intent

        data class OnPurchaseCompleted(val customerInfo: CustomerInfo, val storeTransaction: StoreTransaction) : Intent

        data class OnPurchaseFailed(val error: PurchasesError) : Intent

        data object OnPurchaseCancelled : Intent
    }
}
