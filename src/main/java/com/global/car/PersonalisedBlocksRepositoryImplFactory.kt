package com.global.car

import com.global.car.data.common.PersonalisedBlocksApi
import com.global.car.data.common.PersonalisedBlocksRepositoryImpl
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.user.models.SignInUserModel
import unnamed.DependencyScope
import unnamed.ParametersHolder

class PersonalisedBlocksRepositoryImplFactory :
    Function2<DependencyScope, ParametersHolder, PersonalisedBlocksRepositoryImpl> {

    /**
     * The repository is rebuilt on each lookup, because the module registers it with factory.
     * _parameters is never read.
     */
    override fun invoke(
        _scope: DependencyScope,
        _parameters: ParametersHolder,
    ): PersonalisedBlocksRepositoryImpl {
        val signInUserModel: SignInUserModel = _scope.get(null, SignInUserModel::class, null)
        val personalisedBlocksApi: PersonalisedBlocksApi = _scope.get(null, PersonalisedBlocksApi::class, null)
        // This header use case comes from the layout package, so its definition must be resolvable
        // from this scope.
        val getLinkingToFeaturePageEnabledHeaderUseCase: GetLinkingToFeaturePageEnabledHeaderUseCase =
            _scope.get(null, GetLinkingToFeaturePageEnabledHeaderUseCase::class, null)

        return PersonalisedBlocksRepositoryImpl(
            signInUserModel,
            personalisedBlocksApi,
            getLinkingToFeaturePageEnabledHeaderUseCase
        )
    }
}
