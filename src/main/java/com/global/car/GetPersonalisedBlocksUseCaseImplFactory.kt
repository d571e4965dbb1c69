/*
 * Builds a GetPersonalisedBlocksUseCaseImpl from the personalised blocks repository and an
 * analytics logger, backing carModule's GetPersonalisedBlocksUseCase factory.
 */
package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.children.GetPersonalisedBlocksUseCaseImpl
import com.global.car.domain.common.PersonalisedBlocksRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetPersonalisedBlocksUseCaseImplFactory :
    Function2<DependencyScope, ParametersHolder, GetPersonalisedBlocksUseCaseImpl> {

    override fun invoke(
        _scope: DependencyScope,
        _parameters: ParametersHolder,
    ): GetPersonalisedBlocksUseCaseImpl {
        // Runs PersonalisedBlocksRepositoryImplFactory, which needs PersonalisedBlocksApi and
        // therefore the CarApi singleton.
        val personalisedBlocksRepository: PersonalisedBlocksRepository = _scope.get(PersonalisedBlocksRepository::class)
        // This is resolved from the same scope, since carModule itself declares no
        // AnalyticsLogger.
        val analyticsLogger: AnalyticsLogger = _scope.get(AnalyticsLogger::class)

        return GetPersonalisedBlocksUseCaseImpl(
            personalisedBlocksRepository,
            analyticsLogger
        )
    }
}
