/*
 * Builds MyRadioAnalytics.Impl from the logger, playback analytics and connection state found in
 * the scope. Each get resolves by the named parameter's declared type, and the module shares the
 * result as a singleton.
 */
package com.global.myradio

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioAnalyticsImplDefinition : Function2<DependencyScope, ParametersHolder, MyRadioAnalytics.Impl> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioAnalytics.Impl {
        return MyRadioAnalytics.Impl(
            analyticsLogger = dependencyScope.get(),
            playbackAnalytics = dependencyScope.get(),
            connectionState = dependencyScope.get()
        )
    }
}
