package com.global.guacamole.utils.algorithm.expressions

import com.global.expressions.api.domain.ExpressionEvaluator

/** Tells whether an item whose visibility is the given expression is kept: true when the expression holds now. */
class FilterByExpressionUseCase(private val evaluator: ExpressionEvaluator) {
    operator fun invoke(expression: String): Boolean = evaluator.evaluate(expression)
}
