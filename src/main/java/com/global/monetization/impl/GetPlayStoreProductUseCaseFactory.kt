/*
 * Builds a GetPlayStoreProductUseCase whose only dependency, the AnalyticsLogger, is looked up by
 * class in the Koin scope passed to invoke. The parameters argument plays no part.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetPlayStoreProductUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetPlayStoreProductUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetPlayStoreProductUseCase =
        GetPlayStoreProductUseCase(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
