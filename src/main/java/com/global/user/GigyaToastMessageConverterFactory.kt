/*
 * Builds a GigyaToastMessageConverterImpl for every lookup of IAnalyticsToastMessageConverter,
 * giving it the resource provider and the analytics logger.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.error.GigyaToastMessageConverterImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaToastMessageConverterFactory : Function2<DependencyScope, ParametersHolder, GigyaToastMessageConverterImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaToastMessageConverterImpl {
        val errorResourceProvider = scope.get<IResourceProvider>()
        // AnalyticsLogger comes from outside userModule, so this call throws if no loaded module
        // defines it.
        val logger = scope.get<AnalyticsLogger>()
        return GigyaToastMessageConverterImpl(
            errorResourceProvider,
            logger
        )
    }
}
