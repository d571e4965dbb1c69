/*
 * Creates the GigyaApiKeyProviderImpl that userModule keeps as one instance and also serves as
 * GigyaApiKeyProvider to GigyaInitialiserImplSingle.
 */
package com.global.user

import com.global.user.gigya.GigyaApiKeyProviderImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaApiKeyProviderImplSingle : Function2<DependencyScope, ParametersHolder, GigyaApiKeyProviderImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaApiKeyProviderImpl {
        return GigyaApiKeyProviderImpl()
    }
}
