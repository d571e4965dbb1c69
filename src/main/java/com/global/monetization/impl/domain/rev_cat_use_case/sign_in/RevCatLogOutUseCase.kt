/*
 * Logs the current user out of RevenueCat only when the configuration service reports it as
 * configured; otherwise it does nothing.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.sign_in

import com.global.monetization.impl.domain.RevCatConfigurationService
import com.revenuecat.purchases.Purchases

class RevCatLogOutUseCase(private val revCatConfigurationService: RevCatConfigurationService) {

    operator fun invoke() {
        if (revCatConfigurationService.isConfigured()) {
            Purchases.sharedInstance.logOut()
        }
    }

}
