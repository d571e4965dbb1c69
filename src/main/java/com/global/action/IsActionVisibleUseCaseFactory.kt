/*
 * Serves as a Koin-shaped definition function: it resolves FeatureFlagProvider from the given
 * scope and wraps it in a new IsActionVisibleUseCaseImpl, ignoring the injection parameters.
 */
package com.global.action

import com.global.action.domain.IsActionVisibleUseCaseImpl
import com.global.feature_toggle.api.FeatureFlagProvider
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as InjectionParameters

internal class IsActionVisibleUseCaseFactory : Function2<DependencyScope, InjectionParameters, IsActionVisibleUseCaseImpl> {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): IsActionVisibleUseCaseImpl {
        // Resolution fails if the scope cannot provide a FeatureFlagProvider.
        val featureFlagProvider = scope.get<FeatureFlagProvider>()
        return IsActionVisibleUseCaseImpl(featureFlagProvider)
    }
}
