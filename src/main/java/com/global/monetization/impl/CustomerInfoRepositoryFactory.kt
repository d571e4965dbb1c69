/*
 * Builds a CustomerInfoRepository from two dependencies resolved in the calling Koin scope: the
 * AnalyticsLogger and the RevCat configuration service.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.platform.RevCatConfigurationServiceImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class CustomerInfoRepositoryFactory : Function2<DependencyScope, ParametersHolder, CustomerInfoRepository> {
    /**
     * The configuration service is requested by the concrete RevCatConfigurationServiceImpl class,
     * so the lookup succeeds only if a definition is registered or bound for that exact class.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): CustomerInfoRepository =
        CustomerInfoRepository(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            revCatConfigurationService = scope.get(null, RevCatConfigurationServiceImpl::class, null) as RevCatConfigurationServiceImpl,
        )
}
