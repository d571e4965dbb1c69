/*
 * Renders the SDK's paywall with default options and turns its three purchase callbacks into
 * view-model intents. The model, not this composable, decides what follows a purchase.
 */
package com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui

import androidx.compose.runtime.Composable
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

/**
 * RevenueCat's own paywall for the current offering, for checking the SDK set-up. Its purchase
 * callbacks go to [model] as intents; it has no dismiss button.
 */
@Composable
internal fun DebugMenuRevenueCatInfoContent(model: DebugMenuRevenueCatInfoViewModel) {
  Paywall(
    PaywallOptions.Builder { }
      .setListener(object : PaywallListener {
        override fun onPurchaseCancelled() {
          model.handleIntent(DebugMenuRevenueCatInfoViewModel.Intent.OnUserCancelledPurchase)
        }

        // Wrapping the error in an Exception keeps only its message, so its code and other fields
        // never reach the model.
        override fun onPurchaseError(error: PurchasesError) {
          model.handleIntent(
            DebugMenuRevenueCatInfoViewModel.Intent.OnPurchaseErrorHappened(Exception(error.message)),
          )
        }

        // The customer info and transaction are dropped, and the intent carries no data.
        override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
          model.handleIntent(DebugMenuRevenueCatInfoViewModel.Intent.OnPurchaseCompleted)
        }
      })
      .build()
  )
}
