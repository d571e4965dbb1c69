/*
 * Koin definition that builds an EvaluateBlockBadgesUseCase from the scope's ExpressionEvaluator.
 * Each invoke constructs a new use case, and resolution throws if no evaluator is defined.
 */
package com.global.layout

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EvaluateBlockBadgesUseCaseDefinition : Function2<Scope, ParametersHolder, EvaluateBlockBadgesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EvaluateBlockBadgesUseCase {
        return EvaluateBlockBadgesUseCase(
            scope.get<ExpressionEvaluator>()
        )
    }
}
