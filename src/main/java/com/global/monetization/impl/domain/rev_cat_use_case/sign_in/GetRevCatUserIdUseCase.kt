/*
 * Reads the current RevenueCat app user id while holding the monitor of the shared Purchases
 * instance.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.sign_in

import com.revenuecat.purchases.Purchases

class GetRevCatUserIdUseCase {

    operator fun invoke(): String {
        val purchasesLocal = Purchases.sharedInstance
        return synchronized(purchasesLocal) {
            purchasesLocal.appUserID
        }
    }
}
