/*
 * Maps a product's subscription state to a next-payment result, and only an active subscription
 * yields a date, taken from the expiration-date use case.
 */
package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.SubscriptionState

class GetNextPaymentDateUseCase(
    private val subscriptionState: GetSubscriptionStateUseCase,
    private val expirationDate: GetSubscriptionExpirationDateUseCase,
) {
    sealed interface Result {
        data class Success(val expirationDate: String) : Result
        object Error : Result
        object SubscriptionInactive : Result
    }

    suspend operator fun invoke(productId: ProductId): Result {
        return when (subscriptionState(productId)) {
            // A null or blank expiration date on an active subscription is reported as Error, not
            // as inactive.
            SubscriptionState.ACTIVE -> expirationDate(productId)?.takeUnless { it.isBlank() }
                ?.let { Result.Success(it) } ?: Result.Error

            SubscriptionState.CANCELLED -> Result.SubscriptionInactive
            SubscriptionState.PROMO -> Result.SubscriptionInactive
            SubscriptionState.EXPIRED -> Result.SubscriptionInactive
            // UNKNOWN is treated as a failure rather than as inactive.
            SubscriptionState.UNKNOWN -> Result.Error
        }
    }
}
