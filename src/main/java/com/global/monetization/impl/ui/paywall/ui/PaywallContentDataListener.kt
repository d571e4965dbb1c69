/*
 * Adapts RevenueCat's PaywallListener callbacks to the intent function it is given, wrapping each
 * purchase or restore result in the matching PaywallViewModel intent. PaywallStateContent installs
 * it with the view model's handleIntent, so these callbacks reach that view model.
 */
package com.global.monetization.impl.ui.paywall.ui

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Turns paywall callbacks into view-model intents. The restore-started, URL-opened and
 * web-checkout callbacks do nothing.
 */
internal class PaywallContentDataListener : PaywallListener {
  /**
   * Set once in the constructor and called directly from each forwarding callback.
   */
  private val intentHandler: (PaywallViewModel.Intent) -> Unit

  constructor(intentHandler: (PaywallViewModel.Intent) -> Unit) {
    this.intentHandler = intentHandler
  }

  override fun onPurchaseCancelled() {
    val handler = this.intentHandler
    handler.invoke(PaywallViewModel.Intent.OnPurchaseCancelled)
  }

  override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
    val handler = this.intentHandler
    // Only purchase completion forwards its customer info and transaction.
    handler.invoke(PaywallViewModel.Intent.OnPurchaseCompleted(customerInfo, storeTransaction))
  }

  override fun onPurchaseError(error: PurchasesError) {
    val handler = this.intentHandler
    // Purchase failures keep their PurchasesError; restore failures below drop theirs.
    handler.invoke(PaywallViewModel.Intent.OnPurchaseFailed(error))
  }

  override fun onPurchaseStarted(rcPackage: Package) {
    val handler = this.intentHandler
    // The chosen package is not passed on; OnPurchaseStarted carries no data.
    handler.invoke(PaywallViewModel.Intent.OnPurchaseStarted)
  }

  override fun onRestoreCompleted(customerInfo: CustomerInfo) {
    val handler = this.intentHandler
    handler.invoke(PaywallViewModel.Intent.OnRestoreCompleted)
  }

  override fun onRestoreError(error: PurchasesError) {
    val handler = this.intentHandler
    handler.invoke(PaywallViewModel.Intent.OnRestoreFailure)
  }

  override fun onRestoreStarted() {
  }

  override fun onUrlOpened(url: String) {
  }

  override fun onWebCheckoutOpened() {
  }
}
