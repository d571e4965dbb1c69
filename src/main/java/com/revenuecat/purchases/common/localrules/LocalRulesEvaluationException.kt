package com.revenuecat.purchases.common.localrules

/**
 * Failures while evaluating rules on-device.
 */
sealed class LocalRulesEvaluationException(message: String) : Exception(message) {
    /**
     * A predicate could not be evaluated.
     */
    data class PredicateEvaluation(
        val ruleIndex: Int,
        val error: Throwable,
    ) : LocalRulesEvaluationException(
        "rule at index $ruleIndex could not be evaluated: ${error.message}",
    )

    /**
     * The dimensions could not be collected.
     */
    data class DimensionResolution(val reason: Throwable) :
        LocalRulesEvaluationException("dimensions could not be collected: ${reason.message}")
}
