/*
 * Builds the one GigyaChangePasswordHandler that userModule keeps as IChangePasswordHandler, from
 * the shared IGigyaApi and a change-password error converter.
 */
package com.global.user

import com.global.user.gigya.GigyaChangePasswordHandler
import com.global.user.gigya.error.IChangePasswordErrorConverter
import com.global.user.gigya.network.IGigyaApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaChangePasswordHandlerSingle : Function2<DependencyScope, ParametersHolder, GigyaChangePasswordHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaChangePasswordHandler {
        val iGigyaApi = scope.get<IGigyaApi>()
        // The converter is a factory definition, but this invoke runs only once, so the handler
        // holds the same converter for the container's life.
        val changePasswordErrorConverter = scope.get<IChangePasswordErrorConverter>()
        return  GigyaChangePasswordHandler(iGigyaApi, changePasswordErrorConverter)
    }

}
