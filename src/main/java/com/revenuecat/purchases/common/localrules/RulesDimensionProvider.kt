package com.revenuecat.purchases.common.localrules

import java.util.Date

/**
 * A source of evaluation dimensions for a rules set.
 */
internal interface RulesDimensionProvider {
    /**
     * The name of this provider.
     */
    val name: String

    /**
     * Collect this provider's dimension for the given [date].
     */
    suspend fun collectDimension(date: Date): Object?
}
