/*
 * Builds a new GigyaEmailSignUpHandler for every lookup of IGigyaCreateAccountHandler or
 * EmailSignUpRepository, since userModule binds both types to this factory. Six collaborators are
 * looked up and handed over positionally in constructor order.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.utils.time.TimeUtils
import com.global.user.gigya.GigyaEmailSignUpHandler
import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaEmailSignUpHandlerFactory : Function2<DependencyScope, ParametersHolder, GigyaEmailSignUpHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaEmailSignUpHandler {
        val gson = scope.get<Gson>()
        val signInUserModel = scope.get<SignInUserModel>()
        val iGigyaApi = scope.get<IGigyaApi>()
        // The create-account converter is itself a factory, so each handler built here gets its
        // own converter.
        val createAccountErrorConverter = scope.get<ICreateAccountErrorConverter>()
        // TimeUtils, Gson and AnalyticsLogger are not defined in userModule and must come from
        // another loaded module.
        val utils = scope.get<TimeUtils>()
        val analyticsLogger= scope.get<AnalyticsLogger>()

        return GigyaEmailSignUpHandler(gson, signInUserModel, iGigyaApi,
            createAccountErrorConverter, utils, analyticsLogger)
    }
}
