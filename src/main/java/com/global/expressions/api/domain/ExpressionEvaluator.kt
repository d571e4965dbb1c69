/*
 * Evaluates one expression to a boolean, either once or as a flow.
 */
package com.global.expressions.api.domain

import kotlinx.coroutines.flow.Flow

public interface ExpressionEvaluator {
    public fun evaluate(expression: String): Boolean

    public fun evaluateFlow(expression: String): Flow<Boolean>
}
