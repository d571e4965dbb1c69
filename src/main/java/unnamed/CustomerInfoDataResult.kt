/*
 * Pairs a customer info result with an optional flag for earlier unsynced purchases.
 */
package unnamed

data class CustomerInfoDataResult(
    val result: CustomerInfoResult,
    val hadUnsyncedPurchasesBefore: Boolean? = null
)
