/*
 * Test double that emits one map: each expression takes its value from overrides, or else is true
 * only for the exact text "true".
 */
package com.global.expressions.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

public class FakeEvaluateExpressionsUseCase : EvaluateExpressionsUseCase {
    public val overrides: MutableMap<String, Boolean> = mutableMapOf()

    override fun invoke(expressions: List<String>): Flow<Map<String, Boolean>> =
        flowOf(expressions.associateWith { overrides[it] ?: (it == "true") })
}
