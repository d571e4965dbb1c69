/*
 * Builds the one GigyaSetAccountInfoHandler registered as ISetAccountInfoHandler, which
 * UserAccountInteractorFactory hands to each interactor it makes.
 */
package com.global.user

import com.global.user.gigya.GigyaSetAccountInfoHandler
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaSetAccountInfoHandlerSingle : Function2<DependencyScope, ParametersHolder, GigyaSetAccountInfoHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaSetAccountInfoHandler {
        val gson = scope.get<Gson>()
        val iGigyaApi = scope.get<IGigyaApi>()
        // Resolved only once, so every interactor reaches the same account-info error converter
        // through this handler.
        val accountInfoErrorConverter = scope.get<IAccountInfoErrorConverter>()
        // SignInUserModel is a single, so the handler shares sign-in state with the rest of the
        // module.
        val signInUserModel = scope.get<SignInUserModel>()
        return GigyaSetAccountInfoHandler(gson, iGigyaApi, accountInfoErrorConverter, signInUserModel)
    }
}
