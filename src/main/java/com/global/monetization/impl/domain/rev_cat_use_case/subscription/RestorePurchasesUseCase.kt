/*
 * Turns the SDK's callback-based restore of purchases into a suspending call that returns a
 * Result. A missing shared instance and any SDK error both come back as failures rather than being
 * thrown.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.Purchases
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RestorePurchasesUseCase() {
    suspend operator fun invoke(): Result<CustomerInfo> = suspendCancellableCoroutine { cont ->
        // An SDK that was never configured has no shared instance: that is a failed restore too.
        val purchases = runCatching { Purchases.sharedInstance }
            .getOrElse { return@suspendCancellableCoroutine cont.resume(Result.failure(it)) }
        // Exactly one callback resumes the continuation. If the caller is cancelled first, that
        // later resume is dropped, but nothing here stops the restore itself.
        purchases.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                // Only the message survives: the SDK error code is not kept in the wrapped
                // Exception.
                cont.resume(Result.failure(Exception(error.message)))
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                cont.resume(Result.success(customerInfo))
            }
        })
    }
}
