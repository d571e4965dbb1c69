/*
 * Returns a localized label for where a product's subscription was obtained: a granted-entitlement
 * label, or the platform of its store. It yields null, after logging an error, when no store is
 * known.
 */
package com.global.monetization.impl.domain.use_case

import com.global.corecontracts.IResourceProvider
import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.player.R
import com.revenuecat.purchases.Store
import timber.log.Timber

class GetSubscriptionSourceUseCase(
    private val subscriptionInfo: GetSubscriptionInfoUseCase,
    private val resourceProvider: IResourceProvider,
    private val isGrantedEntitlement: IsGrantedEntitlementUseCase,
) {
    suspend operator fun invoke(productId: ProductId): String? {
        // Granted entitlements are checked first, so their subscription info is never read.
        return if (isGrantedEntitlement(productId)) {
            resourceProvider.getString(R.string.granted_by_global)
        } else {
            subscriptionInfo(productId)
                ?.store
                ?.let {
                    // Both Apple stores share the iOS label, and any other non-Play store gets the
                    // web label.
                    when (it) {
                        Store.APP_STORE -> resourceProvider.getString(R.string.ios)
                        Store.MAC_APP_STORE -> resourceProvider.getString(R.string.ios)
                        Store.PLAY_STORE -> resourceProvider.getString(R.string.android)
                        else -> resourceProvider.getString(R.string.web)
                    }
                } ?: run {
                // Reached when the subscription info or its store is null.
                Timber.e("Unable find subscription info")
                null
            }
        }
    }
}
