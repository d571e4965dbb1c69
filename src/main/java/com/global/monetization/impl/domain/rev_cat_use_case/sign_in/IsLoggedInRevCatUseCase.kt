/*
 * A user counts as logged in whenever RevenueCat's current user is not anonymous.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.sign_in

import com.revenuecat.purchases.Purchases

class IsLoggedInRevCatUseCase {
    operator fun invoke(): Boolean =
        !Purchases.sharedInstance.isAnonymous
}
