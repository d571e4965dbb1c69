/*
 * Koin definition that builds GetStreamStatusUseCase on the MediaSessionConnectionMedia3 resolved
 * from the scope. Each invoke creates a new use case, and a missing connection definition makes
 * Koin's get throw.
 */
package com.global.layout

import com.global.layout.domain.use_cases.GetStreamStatusUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetStreamStatusUseCaseDefinition : Function2<Scope, ParametersHolder, GetStreamStatusUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetStreamStatusUseCase {
        return GetStreamStatusUseCase(
            scope.get<MediaSessionConnectionMedia3>()
        )
    }
}
