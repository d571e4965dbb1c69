/*
 * Builds the one GigyaMissingInfoHandler registered as IMissingInfoHandler.
 * GigyaSocialLoginHandlerSingle later passes this same handler into the social login handler.
 */
package com.global.user

import com.global.user.gigya.GigyaMissingInfoHandler
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaMissingInfoHandlerSingle : Function2<DependencyScope, ParametersHolder, GigyaMissingInfoHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaMissingInfoHandler {
        val gson = scope.get<Gson>()
        val signInUserModel = scope.get<SignInUserModel>()
        val iGigyaApi = scope.get<IGigyaApi>()
        // Resolved only once, as with the other Gigya handler singles, so this converter stays
        // with the handler for the container's life.
        val signInErrorConverter = scope.get<ISignInErrorConverter>()
        // Arguments follow the constructor order: Gson, sign-in model, Gigya service, then
        // converter.
        return GigyaMissingInfoHandler(gson, signInUserModel, iGigyaApi, signInErrorConverter)
    }
}
