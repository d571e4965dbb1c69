/*
 * Orbit view model for the RevenueCat info screen that keeps no real state and only logs purchase
 * outcomes. Each intent becomes one log line under the same tag: cancellation and success at debug
 * level, errors at error level with the throwable's message. It never emits side effects, because
 * the side-effect type is Nothing.
 */
package com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui

import android.util.Log

import com.global.mvi.MviViewModel

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class DebugMenuRevenueCatInfoViewModel : MviViewModel<DebugMenuRevenueCatInfoViewModel.Intent, DebugMenuRevenueCatInfoViewModel.Data, Nothing>() {
  /**
   * The container starts from the single Data object, and no handler reduces it, so the state
   * never changes.
   */
  override val container: Container<Data, Nothing> = container(Data)

  override fun handleIntent(intent: Intent) {
    when (intent) {
      is Intent.OnUserCancelledPurchase -> {
        Log.d("MonetizationInitializer", "User cancelled purchase")
      }

      is Intent.OnPurchaseErrorHappened -> {
        // A throwable without a message is logged as "Purchase error: null", because string
        // templates print null as that text.
        Log.e("MonetizationInitializer", "Purchase error: ${intent.e.message}")
      }

      is Intent.OnPurchaseCompleted -> {
        Log.d("MonetizationInitializer", "User purchased product successfully")
      }
    }
  }

  data object Data
  sealed interface Intent {
    data object OnUserCancelledPurchase : Intent
    data class OnPurchaseErrorHappened(val e: Throwable) : Intent
    data object OnPurchaseCompleted : Intent
  }
}
