/*
 * Logs the given id into RevenueCat and suspends until the library answers; the login result is
 * discarded.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.sign_in

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitLogIn

class RevCatLogInUseCase {
    suspend operator fun invoke(gigyaId: String) {
        Purchases.sharedInstance.awaitLogIn(gigyaId)
    }
}
