/*
 * An immutable holder of purchase records in three groups that defaults to empty lists. It exposes
 * each group on its own or all of them merged.
 */
package unnamed

data class PurchaseHistory(
    private val activeSubscriptions: List<PurchaseRecord> = emptyList(),
    private val inactiveSubscriptions: List<PurchaseRecord> = emptyList(),
    private val nonSubscriptions: List<PurchaseRecord> = emptyList()
) {
    fun getActiveSubscriptions(): List<PurchaseRecord> = activeSubscriptions

    /**
     * Builds a new mutable list in active, then inactive, then non-subscription order, so
     * non-subscription purchases are included too. Changing that list leaves this object
     * untouched.
     */
    fun getAllSubscriptions(): ArrayList<PurchaseRecord> =
        ArrayList(
            activeSubscriptions
                .plus(inactiveSubscriptions)
                .plus(nonSubscriptions)
        )

    fun getInactiveSubscriptions(): List<PurchaseRecord> = inactiveSubscriptions

    fun getNonSubscriptions(): List<PurchaseRecord> = nonSubscriptions
}
