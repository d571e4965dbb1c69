package com.revenuecat.purchases.common.localrules

/**
 * A rule the engine can evaluate.
 */
internal interface LocalRule {

    /**
     * A short human-readable label for the rule.
     */
    val describe: String
}
