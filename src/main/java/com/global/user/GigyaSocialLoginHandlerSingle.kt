/*
 * Builds the one GigyaSocialLoginHandler registered as ISocialLoginHandler. It receives the shared
 * sign-in model and Gigya service, a sign-in error converter and the missing-info handler.
 */
package com.global.user

import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.global.user.social.GigyaSocialLoginHandler
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaSocialLoginHandlerSingle : Function2<DependencyScope, ParametersHolder, GigyaSocialLoginHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaSocialLoginHandler {
        val signInUserModel = scope.get<SignInUserModel>()
        val iGigyaApi = scope.get<IGigyaApi>()
        val signInErrorConverter = scope.get<ISignInErrorConverter>()
        // IMissingInfoHandler is itself a single, so social login and any other user of that
        // interface work with the same handler.
        val missingInfoHandler = scope.get<IMissingInfoHandler>()
        return GigyaSocialLoginHandler(signInUserModel, iGigyaApi, signInErrorConverter, missingInfoHandler)
    }
}
