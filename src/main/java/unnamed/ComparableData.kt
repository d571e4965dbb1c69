/*
 * Holds a chosen subset of a customer's entitlement and purchase fields in a data class, so
 * equality and hashing compare only those seven fields.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo

import java.util.Date

data class ComparableData(
val entitlements: EntitlementSet,
private val allExpirationDatesByProduct: Map<String, Date?>,
private val allPurchaseDatesByProduct: Map<String, Date?>,
val schemaVersion: Int,
val firstSeen: Date,
val originalAppUserId: String,
val originalPurchaseDate: Date?,
) {
    /**
     * Fills each primary-constructor parameter from the matching CustomerInfo property, in
     * declaration order.
     */
    constructor(customerInfo: CustomerInfo) : this(
        customerInfo.entitlements,
        customerInfo.allExpirationDatesByProduct,
        customerInfo.allPurchaseDatesByProduct,
        customerInfo.schemaVersion,
        customerInfo.firstSeen,
        customerInfo.originalAppUserId,
        customerInfo.originalPurchaseDate,
    )
}
