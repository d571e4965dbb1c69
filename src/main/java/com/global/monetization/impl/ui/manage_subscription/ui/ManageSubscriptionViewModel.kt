/*
 * Drives a manage-subscription screen with Orbit MVI. When the container is created it loads
 * subscription details through several use cases. Each use case is wrapped so that a failure is
 * logged and replaced by a fallback value. isScreenValid then decides whether the screen shows
 * Data or Error. UI intents arrive through handleIntent: the store-opening intents fetch customer
 * info and post an OpenBrowser side effect with its management URL, restore re-fetches customer
 * info and reloads, and pull-to-refresh wraps a reload in the isRefreshing flag. State changes
 * only inside reduce blocks, and one-off UI events are posted as side effects.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import android.net.Uri
import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.BillingData
import com.global.monetization.impl.data.SubscriptionState
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase
import com.global.monetization.impl.domain.use_case.GetAccessUntilDateUseCase
import com.global.monetization.impl.domain.use_case.GetBillingDataUseCase
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionSourceUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class ManageSubscriptionViewModel(
    private val productId: ProductId,
    private val nextPaymentDateUseCase: GetNextPaymentDateUseCase,
    private val billingDataUseCase: GetBillingDataUseCase,
    private val subscriptionSourceUseCase: GetSubscriptionSourceUseCase,
    private val subscriptionNameUseCase: GetSubscriptionNameUseCase,
    private val customerInfoRepository: CustomerInfoRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val subscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val subscriptionExpirationDateUseCase: GetSubscriptionExpirationDateUseCase,
    private val monetizationAnalytics: MonetizationAnalytics,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val isGrantedEntitlementUseCase: IsGrantedEntitlementUseCase,
    private val accessUntilDateUseCase: GetAccessUntilDateUseCase,
) : MviViewModel<ManageSubscriptionViewModel.Intent, ManageSubscriptionViewModel.State, ManageSubscriptionViewModel.SideEffect>() {

    /**
     * The container starts in Loading and runs loadData once when it is created, so the screen
     * populates without any intent from the UI.
     */
    override val container: Container<State, SideEffect> =
        container<State, SideEffect>(State.Loading, onCreate = { loadData() })

    /**
     * Some branches run synchronously on the caller's thread, while others start an intent block
     * and return before that work finishes.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.UnableToOpenGooglePlay -> {
                analyticsLogger.logException(
                    MonetizationException(
                        "Unable to open Google Play Subscriptions due to: " +
                            intent.e.message
                    )
                )
                // After the failure is logged, the management URL from customer info is tried as a
                // fallback destination.
                openStoreWhereSubscriptionPurchased()
            }

            is Intent.UnableToOpenUrl -> analyticsLogger.logException(
                MonetizationException(
                    "Unable to open subscription store with url: " +
                        "${intent.url} due to: ${intent.e.message}"
                )
            )

            is Intent.OnRenewSubscriptionClicked -> {
                intent {
                    // The analytics name falls back from the intent's displayName to the product's
                    // basePlanId to an empty string. For example, a null displayName with
                    // basePlanId "p1" logs "p1".
                    val displayName = intent.displayName ?: productId.basePlanId ?: ""
                    monetizationAnalytics.logRenewSubscription(displayName = displayName)
                    openStoreWhereSubscriptionPurchased()
                }
            }

            is Intent.OnManageSubscriptionClicked -> {
                // The same fallback is used here, but outside an intent block, so the event is
                // logged before handleIntent returns.
                val displayName = intent.displayName ?: productId.basePlanId ?: ""
                monetizationAnalytics.logManageSubscription(displayName = displayName)
                openStoreWhereSubscriptionPurchased()
            }

            is Intent.PullToRefresh -> fetchWithProgressIndicatorForAtLeast1Sec()

            is Intent.OnRestoreClicked -> {
                intent {
                    monetizationAnalytics.logRestorePurchasesStarted()
                    // Only isSuccess is checked, so any failure of the restore use case ends in
                    // the error dialog.
                    val result = restorePurchasesUseCase()
                    if (result.isSuccess) {
                        // The fetched customer info is discarded here. loadData starts its own
                        // intent and is not joined, so the success dialog can be posted before the
                        // reloaded state arrives.
                        customerInfoRepository.fetchCustomerInfo()
                        loadData()
                        monetizationAnalytics.logRestorePurchasesSucceeded()
                        postSideEffect(SideEffect.ShowRestoreSuccessDialog)
                    } else {
                        monetizationAnalytics.logRestorePurchasesFailed()
                        postSideEffect(SideEffect.ShowRestoreErrorDialog)
                    }
                }
            }
        }
    }

    // region private functions
    private fun openStoreWhereSubscriptionPurchased() {
        intent {
            // A successful fetch with a null managementURL posts nothing and logs nothing. A
            // failure logs the exception message, or an empty string when the message is null.
            customerInfoRepository.fetchCustomerInfo().fold(
                onSuccess = { customerInfo ->
                    val url = customerInfo.managementURL

                    if (url != null) {
                        postSideEffect(SideEffect.OpenBrowser(url))
                    }
                },
                onFailure = { analyticsLogger.logException(MonetizationException(it.message ?: "")) }
            )
        }
    }

    /**
     * In Loading it just reloads. In Data it sets isRefreshing, waits for the reload, then clears
     * the flag. In Error the else branch does nothing, so pull-to-refresh never retries from the
     * error screen.
     */
    private fun fetchWithProgressIndicatorForAtLeast1Sec() {
        intent {
            when (state) {
                State.Loading -> loadData()
                is State.Data -> {
                    reduce {
                        (state as State.Data).copy(isRefreshing = true)
                    }
                    // join suspends until the reload's own intent completes. That reload builds a
                    // fresh Data whose isRefreshing defaults to false.
                    loadData().join()
                    // The reload may have switched the state to Error. The nullable cast leaves
                    // Error in place instead of throwing on a failed cast.
                    reduce {
                        (state as? State.Data)?.copy(isRefreshing = false) ?: state
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The helpers run one after another. Each one catches its own exception, so the block always
     * reaches the validity check with a value or a fallback for every field.
     */
    private fun loadData() = intent {
        val subscriptionName = getSubscriptionName(productId)
        val subscriptionState = getSubscriptionState(productId)
        val subscriptionExpirationDate = getSubscriptionExpirationDate(productId)
        val userSource = getSubscriptionSource()
        val billingData = getBillingData()
        val nextPaymentDate = getNextPaymentDate()
        val isGrantedEntitlement = isGrantedEntitlement()
        val isTrial = isTrial()
        val accessUntilDate = getAccessUntilDate()

        // An invalid load both posts a one-off ShowError and moves the state to Error, so the UI
        // gets an event as well as a persistent state.
        if (!isScreenValid(subscriptionName, billingData, nextPaymentDate, isGrantedEntitlement, isTrial)) {
            postSideEffect(SideEffect.ShowError)
            reduce { State.Error }
            return@intent
        }

        reduce {
            // userSubscription carries the enum constant name, for example "CANCELLED". The manage
            // button is disabled whenever billingData is null.
            State.Data(
                topAppBarTitle = subscriptionName,
                userSubscription = subscriptionState.name,
                isCancelled = subscriptionState == SubscriptionState.CANCELLED,
                isExpired = subscriptionState == SubscriptionState.EXPIRED,
                isTrial = isTrial,
                expireData = subscriptionExpirationDate,
                subscriptionSource = userSource,
                billing = billingData,
                nextPaymentDate = nextPaymentDate,
                isManageSubscriptionEnabled = billingData?.isManageSubscriptionButtonEnabled ?: false,
                isGrantedEntitlement = isGrantedEntitlement,
                accessUntilDate = accessUntilDate,
            )
        }
    }

    /**
     * The helpers below share one pattern: call the use case with productId, log any Exception
     * wrapped in MonetizationException, and return a neutral fallback.
     */
    private suspend fun getAccessUntilDate(): String? = try {
        accessUntilDateUseCase(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get access until date due to: $e"))
        null
    }

    private suspend fun getBillingData(): BillingData? = try {
        billingDataUseCase(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get next billing data due to: $e"))
        null
    }

    /**
     * The fallback is Result.Error, which isScreenValid counts as missing data, not as a null.
     */
    private suspend fun getNextPaymentDate(): GetNextPaymentDateUseCase.Result = try {
        nextPaymentDateUseCase(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get next payment date due to: $e"))
        GetNextPaymentDateUseCase.Result.Error
    }

    private suspend fun getSubscriptionExpirationDate(id: ProductId): String? = try {
        subscriptionExpirationDateUseCase(id)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get subscription expire date due to: $e"))
        null
    }

    private suspend fun getSubscriptionName(id: ProductId): String? = try {
        subscriptionNameUseCase(id)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get subscription name due to: $e"))
        null
    }

    private suspend fun getSubscriptionSource(): String? = try {
        subscriptionSourceUseCase(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get subscription source due to: $e"))
        null
    }

    /**
     * With UNKNOWN as the fallback, both isCancelled and isExpired end up false.
     */
    private suspend fun getSubscriptionState(id: ProductId): SubscriptionState = try {
        subscriptionStateUseCase(id)
    } catch (e: Exception) {
        analyticsLogger.logException(MonetizationException("Unable to get subscription state due to: $e"))
        SubscriptionState.UNKNOWN
    }

    /**
     * A false fallback here can keep hasAllData from being true unless isTrial holds.
     */
    private suspend fun isGrantedEntitlement(): Boolean = try {
        isGrantedEntitlementUseCase(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(
            MonetizationException(
                "Unable to know if productId: $productId is a granted entitlement due to: $e"
            )
        )
        false
    }

    /**
     * The trial flag comes from the customer info repository, not from a dedicated use case.
     */
    private suspend fun isTrial(): Boolean = try {
        customerInfoRepository.isTrial(productId)
    } catch (e: Exception) {
        analyticsLogger.logException(
            MonetizationException("Unable to know the isTrial status for productId: $productId due to: $e")
        )
        false
    }

    /**
     * It returns false only when hasNoData holds. Any mix of present and missing values counts as
     * partial and still shows the screen. For example, if every value is missing but isTrial is
     * true, hasNoData is false, because isTrial is not part of it, and the result is true.
     */
    private fun isScreenValid(
        subscriptionName: String?,
        billingData: BillingData?,
        nextPaymentDate: GetNextPaymentDateUseCase.Result,
        isGrantedEntitlement: Boolean,
        isTrial: Boolean,
    ): Boolean {
        // Complete data needs a name, billing data and a non-Error payment date, plus either a
        // granted entitlement or a trial.
        val hasAllData = subscriptionName != null && billingData != null &&
            nextPaymentDate !is GetNextPaymentDateUseCase.Result.Error && (isGrantedEntitlement || isTrial)
        // No data means name and billing are null, the payment date is Error and there is no
        // granted entitlement. The trial flag is ignored here.
        val hasNoData = subscriptionName == null && billingData == null &&
            nextPaymentDate is GetNextPaymentDateUseCase.Result.Error && !isGrantedEntitlement
        if (hasAllData) {
            return true
        }
        if (hasNoData) {
            return false
        }
        // Partially loaded data still shows the screen
        Timber.w("Manage subscription data is partially missing")
        return true
    }

    // endregion

    interface State {
        /**
         * Loading is the initial state. A pull-to-refresh while in Loading starts a plain reload.
         */
        object Loading : State
        data object Error : State
        /**
         * Only loadData creates Data. isRefreshing is toggled by copies in the refresh flow, and
         * the last two fields default when omitted.
         */
        data class Data(
            val topAppBarTitle: String?,
            val userSubscription: String?,
            val isCancelled: Boolean,
            val isExpired: Boolean,
            val isTrial: Boolean,
            val expireData: String?,
            val subscriptionSource: String?,
            val billing: BillingData?,
            val nextPaymentDate: GetNextPaymentDateUseCase.Result,
            val isManageSubscriptionEnabled: Boolean,
            val isGrantedEntitlement: Boolean = false,
            val accessUntilDate: String? = null,
            val isRefreshing: Boolean = false,
        ) : State
    }

    /**
     * These are one-shot events for the UI, kept separate from the persistent State.
     */
    sealed interface SideEffect {
        /**
         * The url is the managementURL taken from the fetched customer info.
         */
        data class OpenBrowser(val url: Uri) : SideEffect
        data object ShowError : SideEffect
        data object ShowRestoreSuccessDialog : SideEffect
        data object ShowRestoreErrorDialog : SideEffect
    }

    /**
     * These are the UI events accepted by handleIntent. The two Unable* intents report failures
     * the UI met while opening a store or a URL.
     */
    sealed interface Intent {
        /**
         * Its exception message goes into the logged MonetizationException before the
         * management-URL fallback runs.
         */
        data class UnableToOpenGooglePlay(val e: Exception) : Intent
        /**
         * The branch for this intent only logs the url and the exception message, with no
         * fallback.
         */
        data class UnableToOpenUrl(val url: Uri, val e: Exception) : Intent
        data class OnRenewSubscriptionClicked(
            val displayName: String?,
        ) : Intent
        data class OnManageSubscriptionClicked(
            val displayName: String?,
        ) : Intent
        data object PullToRefresh : Intent
        data object OnRestoreClicked : Intent
    }
}
