/*
 * Finds which entitlement in a customer's info belongs to a given product.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.global.monetization.data.ProductId
import com.revenuecat.purchases.CustomerInfo

class GetEntitlementIdentifierUseCase {

    operator fun invoke(
        customerInfo: CustomerInfo,
        productId: ProductId
    ): String? {
        val matchingEntitlements = customerInfo.entitlements.all
            .values
            .filter { it.productIdentifier == productId.subscriptionId }

        // Prefers the entitlement whose plan matches the base plan, then any entitlement for the
        // subscription, then null. For example, with matches on plans a and b and base plan b,
        // this returns b's identifier.
        return matchingEntitlements
            .firstOrNull { it.productPlanIdentifier == productId.basePlanId }
            ?.identifier
            ?: matchingEntitlements.firstOrNull()?.identifier
    }
}
