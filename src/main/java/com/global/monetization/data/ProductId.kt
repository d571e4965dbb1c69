/*
 * Identifies a subscription product, whose base plan ID may be null.
 */
package com.global.monetization.data

data class ProductId(
    val subscriptionId: String,
    val basePlanId: String?
)
