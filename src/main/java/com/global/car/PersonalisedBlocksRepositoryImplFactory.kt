/*
 * Builds a PersonalisedBlocksRepositoryImpl from the sign-in model, the personalised blocks API
 * and a header use case. carModule exposes it as a factory for PersonalisedBlocksRepository, which
 * GetPersonalisedBlocksUseCaseImplFactory consumes.
 */
package com.global.car

import com.global.car.data.common.PersonalisedBlocksApi
import com.global.car.data.common.PersonalisedBlocksRepositoryImpl
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class PersonalisedBlocksRepositoryImplFactory :
    Function2<DependencyScope, ParametersHolder, PersonalisedBlocksRepositoryImpl> {

    override fun invoke(
        _scope: DependencyScope,
        _parameters: ParametersHolder,
    ): PersonalisedBlocksRepositoryImpl {
        val signInUserModel: SignInUserModel = _scope.get(SignInUserModel::class)
        // carModule maps this type to the personalisedBlocksApi property of the CarApi singleton,
        // so the first lookup also constructs CarApiImpl.
        val personalisedBlocksApi: PersonalisedBlocksApi = _scope.get(PersonalisedBlocksApi::class)
        val getLinkingToFeaturePageEnabledHeaderUseCase: GetLinkingToFeaturePageEnabledHeaderUseCase =
            _scope.get(GetLinkingToFeaturePageEnabledHeaderUseCase::class)

        // Argument order follows the constructor.
        return PersonalisedBlocksRepositoryImpl(
            signInUserModel,
            personalisedBlocksApi,
            getLinkingToFeaturePageEnabledHeaderUseCase
        )
    }
}
