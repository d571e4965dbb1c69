/*
 * Maps each given expression string to its boolean result, emitted as a flow.
 */
package com.global.expressions.api.domain

import kotlinx.coroutines.flow.Flow

public interface EvaluateExpressionsUseCase {
    public operator fun invoke(expressions: List<String>): Flow<Map<String, Boolean>>
}
