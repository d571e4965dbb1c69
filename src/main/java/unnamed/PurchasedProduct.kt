package unnamed

import java.util.Date

/**
 * @property productIdentifier The product Identifier
 * @property basePlanId The chosen basePlan identifier from the product, if any
 * @property storeTransaction The transaction related to this Product.
 * @property entitlements List of entitlement identifiers Associated
 * @property expiresDate Expiration of the Purchased Product
 */
data class PurchasedProduct(
        val productIdentifier: String,
        val basePlanId: String?,
        val storeTransaction: PurchaseTransaction,
        val entitlements: List<String>,
        val expiresDate: Date?,
)
