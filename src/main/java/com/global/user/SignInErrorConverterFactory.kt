/*
 * Builds a SignInErrorConverter for each lookup of ISignInErrorConverter, from the resource
 * provider and the connectivity wrapper.
 */
package com.global.user

import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.error.SignInErrorConverter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignInErrorConverterFactory : Function2<DependencyScope, ParametersHolder, SignInErrorConverter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignInErrorConverter {
        val resourceProvider = scope.get<IResourceProvider>()
        // GigyaEmailSignInHandlerSingle, GigyaMissingInfoHandlerSingle and
        // GigyaSocialLoginHandlerSingle each receive a separate converter from here, once, and
        // keep it.
        val connectivityManagerWrapper = scope.get<ConnectivityManagerWrapper>()
        return SignInErrorConverter(resourceProvider, connectivityManagerWrapper)
    }
}
