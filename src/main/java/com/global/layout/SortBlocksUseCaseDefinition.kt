/*
 * Koin definition that builds SortBlocksUseCase from the GetSelectedTopicsUseCase resolved in the
 * scope. Each invoke creates a new instance and fails if that dependency is undefined.
 */
package com.global.layout

import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SortBlocksUseCaseDefinition : Function2<Scope, ParametersHolder, SortBlocksUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SortBlocksUseCase {
        return SortBlocksUseCase(
            scope.get<GetSelectedTopicsUseCase>()
        )
    }
}
