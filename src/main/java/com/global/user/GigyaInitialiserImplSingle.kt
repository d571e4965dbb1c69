/*
 * Builds the one GigyaInitialiser.Impl, also reachable as GigyaInitialiser. It uses the Android
 * Application, the Gigya API key provider and the debug menu's GigyaConfigurationHelper.
 */
package com.global.user

import android.app.Application
import com.global.debug_menu.api.domain.GigyaConfigurationHelper
import com.global.user.gigya.GigyaApiKeyProvider
import com.global.user.gigya.GigyaInitialiser
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaInitialiserImplSingle : Function2<DependencyScope, ParametersHolder, GigyaInitialiser.Impl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaInitialiser.Impl {
        // This lookup throws unless the Koin start-up has registered an Application instance.
        val application = scope.get<Application>()
        // Resolves to the GigyaApiKeyProviderImpl single through its GigyaApiKeyProvider binding.
        val gigyaApiKeyProvider = scope.get<GigyaApiKeyProvider>()
        val gigyaConfigurationHelper = scope.get<GigyaConfigurationHelper>()
        return GigyaInitialiser.Impl(application, gigyaApiKeyProvider, gigyaConfigurationHelper)
    }
}
