/*
 * Builds a RequestChildrenAppUseCaseImpl from the signed-in user model, the resource provider and
 * a GetChildrenUseCase in the Koin scope. The module registers GetChildrenUseCase as a factory, so
 * each instance gets its own.
 */
package com.global.media_service.impl

import com.global.corecontracts.IResourceProvider
import com.global.media_service.api.GetChildrenUseCase
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class RequestChildrenAppUseCaseFactory : Function2<DependencyScope, ParametersHolder, RequestChildrenAppUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): RequestChildrenAppUseCaseImpl {
        return RequestChildrenAppUseCaseImpl(scope.get<SignInUserModel>(), scope.get<IResourceProvider>(), scope.get<GetChildrenUseCase>())
    }

}
