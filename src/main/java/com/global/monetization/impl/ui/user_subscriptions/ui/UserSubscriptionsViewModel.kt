/*
 * Drives the user subscriptions screen as an Orbit container that starts in Loading and settles
 * into Empty, Data or Error. On creation it reloads the list whenever the customer info repository
 * signals a change, then fetches customer info and loads once. handleIntent turns clicks into a
 * manage-subscription side effect, runs a pull-to-refresh that toggles the Data state's refreshing
 * flag, or restores purchases, refetches, reloads and posts a result dialog.
 */
package com.global.monetization.impl.ui.user_subscriptions.ui

import androidx.lifecycle.viewModelScope
import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.UserSubscription
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase
import com.global.monetization.impl.domain.use_case.GetAllSubscriptionsUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.mvi.MviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class UserSubscriptionsViewModel(
  private val analyticsLogger: AnalyticsLogger,
  private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
  private val customerInfoRepository: CustomerInfoRepository,
  private val restorePurchasesUseCase: RestorePurchasesUseCase,
  private val monetizationAnalytics: MonetizationAnalytics,
) : MviViewModel<
    UserSubscriptionsViewModel.Intent,
    UserSubscriptionsViewModel.State,
    UserSubscriptionsViewModel.SideEffect,
  >() {
  /**
   * The change listener is attached before the first fetch, so it is already collecting when that
   * fetch starts.
   */
  override val container: Container<State, SideEffect> = container(
    initialState = State.Loading,
    onCreate = {
      customerInfoRepository.onDataHasChanged
        .onEach { loadData() }
        .launchIn(viewModelScope)
      customerInfoRepository.fetchCustomerInfo()
      loadData()
    },
  )

  /**
   * Returns the launched Job; callers here ignore it.
   */
  private fun loadData(): Job =
    intent(registerIdling = true) {
      runCatching { getAllSubscriptionsUseCase() }
        .onSuccess { subs ->
          reduce {
            // A null or empty result both map to Empty, and a rebuilt Data always has isRefreshing
            // false.
            if (subs.isNullOrEmpty()) State.Empty else State.Data(subscriptions = subs)
          }
        }
        .onFailure { e ->
          analyticsLogger.logException(e)
          // A failure with no message still gets a non-null text.
          reduce { State.Error(text = e.message ?: "Unknown error") }
        }
    }

  /**
   * Keeps the refreshing flag up for max(fetch time, 1000 ms), so the indicator does not flicker
   * on fast responses.
   */
  private fun fetchWithProgressIndicatorForAtLeast1Sec() {
    intent(registerIdling = true) {
      coroutineScope {
        // Only Data shows a refresh indicator; other states pass through unchanged.
        reduce {
          when (val current = state) {
            is State.Data -> current.copy(isRefreshing = true)
            else -> current
          }
        }

        // Both jobs start together, so the delay runs alongside the fetch instead of after it.
        val networkCall = async { customerInfoRepository.fetchCustomerInfo() }
        val delayCall = async { delay(1000) }

        // A 300 ms fetch still waits for the delay, giving 1000 ms; a 1500 ms fetch gives 1500 ms.
        networkCall.await()
        delayCall.await()

        reduce {
          when (val current = state) {
            is State.Data -> current.copy(isRefreshing = false)
            else -> current
          }
        }
      }
    }
  }

  override fun handleIntent(intent: Intent) {
    when (intent) {
      is Intent.SubscriptionClicked ->
        sendSideEffect { SideEffect.ManageSubscription(intent.productId) }
      Intent.PullToRefresh -> fetchWithProgressIndicatorForAtLeast1Sec()
      Intent.OnRestoreClicked -> intent(registerIdling = true) {
        monetizationAnalytics.logRestorePurchasesStarted()
        restorePurchasesUseCase()
          .onSuccess {
            // The list is rebuilt only after fresh customer info has been fetched, so the restored
            // purchases can appear.
            customerInfoRepository.fetchCustomerInfo()
            loadData()
            monetizationAnalytics.logRestorePurchasesSucceeded()
            postSideEffect(SideEffect.ShowRestoreSuccessDialog)
          }
          .onFailure {
            monetizationAnalytics.logRestorePurchasesFailed()
            postSideEffect(SideEffect.ShowRestoreErrorDialog)
          }
      }
    }
  }

  sealed interface Intent {
    data class SubscriptionClicked(val productId: ProductId) : Intent
    data object PullToRefresh : Intent
    data object OnRestoreClicked : Intent
  }

  sealed interface State {
    object Loading : State
    data object Empty : State
    data class Data(
      val subscriptions: List<UserSubscription> = emptyList(),
      val isRefreshing: Boolean = false,
    ) : State
    data class Error(val text: String) : State
  }

  sealed interface SideEffect {
    data class ManageSubscription(val productId: ProductId) : SideEffect
    data object ShowRestoreSuccessDialog : SideEffect
    data object ShowRestoreErrorDialog : SideEffect
  }
}
