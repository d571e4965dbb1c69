/*
 * Builds a GetPlacementKeyFromBundleHrefUseCase from a BundleApi, an ExpressionEvaluator from the
 * expressions module and the MonetizationAnalytics component. Each is resolved by class in the
 * Koin scope passed to invoke, with no qualifier-specific lookup.
 */
package com.global.monetization.impl

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.bundle.GetPlacementKeyFromBundleHrefUseCase
import com.global.monetization.impl.network.BundleApi
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetPlacementKeyFromBundleHrefUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetPlacementKeyFromBundleHrefUseCase> {
    /**
     * The params holder is not read, so values passed through parametersOf at injection time have
     * no effect on the result.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetPlacementKeyFromBundleHrefUseCase =
        GetPlacementKeyFromBundleHrefUseCase(
            bundleApi = scope.get(null, BundleApi::class, null) as BundleApi,
            expressionEvaluator = scope.get(null, ExpressionEvaluator::class, null) as ExpressionEvaluator,
            monetizationAnalytics = scope.get(null, MonetizationAnalytics::class, null) as MonetizationAnalytics,
        )
}
