/*
 * Models a user's subscription as a sealed set of four cases that share a title and a product id.
 * Only Promo and Cancelled carry an expiry date, and it is a nullable String rather than a parsed
 * date.
 */
package com.global.monetization.impl.data

import com.global.monetization.data.ProductId

sealed interface UserSubscription {
    val title: String
    val productId: ProductId
    data class Active(
        override val title: String,
        override val productId: ProductId
    ) : UserSubscription

    data class Promo(
        override val title: String,
        override val productId: ProductId,
        val expiresDate: String?,
    ) : UserSubscription

    data class Cancelled(
        override val title: String,
        override val productId: ProductId,
        val expiresDate: String?
    ) : UserSubscription

    data class Expired(
        override val title: String,
        override val productId: ProductId,
    ) : UserSubscription
}
