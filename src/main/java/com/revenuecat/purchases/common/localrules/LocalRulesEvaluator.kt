package com.revenuecat.purchases.common.localrules

/**
 * Stateless evaluator: first-match rules evaluation against a set of dimensions.
 */
internal class LocalRulesEvaluator {

    /**
     * Evaluates [rules] against [dimensions], labelling each rule by its own description.
     */
    suspend fun <Rule : LocalRule> match(
        rules: List<DynamicOfferDecodableRule<Rule>>,
        dimensions: Map<String, Any>,
    ): Result<DynamicOfferComputedState?> =
        match(rules, dimensions, "") { rule -> Result.success(rule.describe) }

    /**
     * Evaluate [rules] (stored order) against [dimensions] and return the first
     * matching rule's state, or `null` if nothing matches. Fails with
     * [LocalRulesEvaluationException.PredicateEvaluation] if a rule cannot be evaluated.
     */
    suspend fun <Rule : LocalRule> match(
        rules: List<DynamicOfferDecodableRule<Rule>>,
        dimensions: Map<String, Any>,
        label: String,
        describe: suspend (Rule) -> Result<String>,
    ): Result<DynamicOfferComputedState?> {
        // Rules run in list order and the first match returns, so rules after it are never
        // evaluated.
        rules.forEachIndexed { index, decodable ->
            val matched = describe(decodable.rule).mapCatching { ruleLabel ->
                RulePredicateEvaluator.evaluate(
                    conditionGroup = decodable.predicates.conditionGroup,
                    dimensions = dimensions,
                    label = "offering $label rule $ruleLabel",
                )
            }.getOrElse {
                // A failing describe or predicate aborts the whole match, reporting that rule's
                // index even if a later rule would match.
                return Result.failure(LocalRulesEvaluationException.PredicateEvaluation(index, it))
            }
            if (matched) return Result.success(decodable.computedState)
        }
        // An empty list or no match is success(null), not a failure.
        return Result.success(null)
    }
}
