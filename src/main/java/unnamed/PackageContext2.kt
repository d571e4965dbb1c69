/*
 * Holds an optional discount relative to the most expensive per-month price, plus a zero-decimal
 * price flag. toString labels the value as PackageContext.
 */
package unnamed

data class PackageContext2(
    val discountRelativeToMostExpensivePerMonth: Double?,
    val showZeroDecimalPlacePrices: Boolean = false
) {
    override fun toString(): String =
        "PackageContext(discountRelativeToMostExpensivePerMonth=$discountRelativeToMostExpensivePerMonth, " +
            "showZeroDecimalPlacePrices=$showZeroDecimalPlacePrices)"
}
