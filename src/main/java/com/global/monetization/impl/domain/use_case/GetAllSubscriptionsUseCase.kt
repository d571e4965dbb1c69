/*
 * Builds the user's subscription list from the repository's customer info. Each subscription
 * becomes a ProductId, which goes through the name, state and expiry use cases and becomes the
 * UserSubscription subtype matching its state. The results are sorted by status, expiry and title.
 */
package com.global.monetization.impl.domain.use_case

import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.SubscriptionState
import com.global.monetization.impl.data.UserSubscription
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import java.util.Date

class GetAllSubscriptionsUseCase(
    private val customerInfoRepository: CustomerInfoRepository,
    private val subscriptionNameUseCase: GetSubscriptionNameUseCase,
    private val subscriptionInfoUseCase: GetSubscriptionInfoUseCase,
    private val expirationDateUseCase: GetSubscriptionExpirationDateUseCase,
    private val subscriptionStateUseCase: GetSubscriptionStateUseCase,
) {

    /**
     * Used only as a sort key. It is null when the info use case returns null or gives no expiry.
     */
    private suspend fun expireDate(id: ProductId): Date? =
        subscriptionInfoUseCase(id)
            ?.expiresDate

    suspend operator fun invoke(): List<UserSubscription>? {
        // A null customer info aborts the whole call with an exception instead of returning null
        // or an empty list.
        val allSubscriptions = customerInfoRepository.getCustomerInfo()
            ?: throw MonetizationException("Unable load customer info")
        val ids =
            allSubscriptions
                .subscriptionsByProductIdentifier
                .values
                .map { subscription ->
                    ProductId(subscription.productIdentifier, subscription.productPlanIdentifier)
                }

        // Each item is stored with its sort date, because Active and Expired are built here
        // without an expiry.
        val subscriptions: MutableList<Pair<Date?, UserSubscription>> = mutableListOf()

        for (productId in ids) {
            val name = subscriptionNameUseCase(productId)
            val userState = subscriptionStateUseCase(productId)
            val expirationDate = expireDate(productId)
            when (userState) {
                SubscriptionState.ACTIVE -> UserSubscription.Active(
                    title = name,
                    productId = productId,
                )
                // Promo and Cancelled take their shown expiry from expirationDateUseCase, so it
                // can differ from the sort date that comes from expireDate.
                SubscriptionState.PROMO -> UserSubscription.Promo(
                    title = name,
                    productId = productId,
                    expiresDate = expirationDateUseCase(productId),
                )
                SubscriptionState.CANCELLED -> UserSubscription.Cancelled(
                    title = name,
                    productId = productId,
                    expiresDate = expirationDateUseCase(productId),
                )
                SubscriptionState.EXPIRED -> UserSubscription.Expired(
                    title = name,
                    productId = productId,
                )
                // UNKNOWN is shown as Active, so it also sorts into the Active group.
                SubscriptionState.UNKNOWN -> UserSubscription.Active(
                    title = name,
                    productId = productId,
                )
            }.let { user ->
                subscriptions.add(expirationDate to user)
            }
        }
        // Each Boolean thenByDescending puts true first, which gives the order Active, Promo,
        // Cancelled, Expired. Within a group, later expiry comes first and a null date comes after
        // any date. Ties go by title, ascending.
        return subscriptions
            .sortedWith(
                compareByDescending<Pair<Date?, UserSubscription>> { it.second is UserSubscription.Active }
                .thenByDescending { it.second is UserSubscription.Promo }
                .thenByDescending { it.second is UserSubscription.Cancelled }
                .thenByDescending { it.second is UserSubscription.Expired }
                .thenByDescending { it.first }
                .thenBy { it.second.title }
            ).map { it.second }
    }
}
