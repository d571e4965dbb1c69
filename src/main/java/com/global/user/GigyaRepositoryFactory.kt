/*
 * Builds a GigyaRepositoryImpl around the shared IGigyaApi and a new create-account error
 * converter. userModule registers it under GigyaRepository as a factory, so every lookup builds a
 * new repository.
 */
package com.global.user

import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.gigya.platform.GigyaRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaRepositoryFactory : Function2<DependencyScope, ParametersHolder, GigyaRepositoryImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaRepositoryImpl {
        // IGigyaApi is a single, so all repositories share one service instance.
        val service = scope.get<IGigyaApi>()
        val createAccountErrorConverter = scope.get<ICreateAccountErrorConverter>()
        return GigyaRepositoryImpl(
            service,
            createAccountErrorConverter
        )
    }
}
