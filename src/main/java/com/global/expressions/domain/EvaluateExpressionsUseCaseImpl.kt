/*
 * Turns a list of expression strings into one flow that emits a map from each distinct expression
 * to its latest Boolean result. Each expression gets its flow from the injected evaluator, and all
 * of those flows are merged with combine.
 */
package com.global.expressions.domain

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.expressions.api.domain.ExpressionEvaluator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf as SingleValueFlow

class EvaluateExpressionsUseCaseImpl(
    private val evaluator: ExpressionEvaluator
) : EvaluateExpressionsUseCase {

    override operator fun invoke(
        expressions: List<String>
    ): Flow<Map<String, Boolean>> {
        val expressionFlows = mutableMapOf<String, Flow<Boolean>>()

        // Duplicate strings collapse to one entry, so evaluateFlow runs once per distinct
        // expression.
        expressions.forEach { expression ->
            expressionFlows.computeIfAbsent(expression) { evaluator.evaluateFlow(expression) }
        }

        return if (expressionFlows.isNotEmpty()) {
            val keys = expressionFlows.keys.toList()
            val flows = keys.map { expressionFlows[it]!! }.toTypedArray()
            // The booleans arrive in the same order as keys, so zip pairs each expression with its
            // own value: keys [a, b] with [true, false] give {a=true, b=false}.
            combine(*flows) { booleans -> keys.zip(booleans.toList()).toMap() }
        } else {
            // An empty input list yields a flow of one empty map.
            SingleValueFlow(emptyMap())
        }
    }

}
