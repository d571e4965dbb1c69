/*
 * Fetches all RevenueCat offerings and returns their keys as a list, which is empty when there are
 * none.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings

class GetAllOfferingKeysUseCase {

    suspend operator fun invoke(): List<String> =
        Purchases.sharedInstance.awaitOfferings().all.keys.toList()
}
