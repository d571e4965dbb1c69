package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.children.GetPersonalisedBlocksUseCaseImpl
import com.global.car.domain.common.PersonalisedBlocksRepository
import unnamed.DependencyScope
import unnamed.ParametersHolder

class GetPersonalisedBlocksUseCaseImplFactory :
    Function2<DependencyScope, ParametersHolder, GetPersonalisedBlocksUseCaseImpl> {

    /**
     * This asks for the PersonalisedBlocksRepository interface, not the Impl class, so it uses
     * whichever definition the scope binds to that type. _parameters is ignored.
     */
    override fun invoke(
        _scope: DependencyScope,
        _parameters: ParametersHolder,
    ): GetPersonalisedBlocksUseCaseImpl {
        val personalisedBlocksRepository: PersonalisedBlocksRepository = _scope.get(null, PersonalisedBlocksRepository::class, null)
        val analyticsLogger: AnalyticsLogger = _scope.get(null, AnalyticsLogger::class, null)

        return GetPersonalisedBlocksUseCaseImpl(
            personalisedBlocksRepository,
            analyticsLogger
        )
    }
}
