/*
 * Builds the one GigyaEmailSignInHandler that userModule registers as IEmailSignInHandler. It
 * receives the shared SignInUserModel and IGigyaApi, a sign-in error converter and the analytics
 * logger.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.user.gigya.GigyaEmailSignInHandler
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaEmailSignInHandlerSingle : Function2<DependencyScope, ParametersHolder, GigyaEmailSignInHandler> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaEmailSignInHandler {
        val signInUserModel = scope.get<SignInUserModel>()
        val iGigyaApi = scope.get<IGigyaApi>()
        // This is fetched only once because this builder backs a single, so the handler keeps this
        // converter for the container's life.
        val signInErrorConverter = scope.get<ISignInErrorConverter>()
        // AnalyticsLogger is not defined in userModule, so another loaded module must provide it
        // or this call throws.
        val analyticsLogger = scope.get<AnalyticsLogger>()
        return GigyaEmailSignInHandler(signInUserModel, iGigyaApi, signInErrorConverter, analyticsLogger)
    }
}
