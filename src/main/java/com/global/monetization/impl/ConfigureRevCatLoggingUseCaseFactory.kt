/*
 * Creates a ConfigureRevCatLoggingUseCase whose only dependency, the AnalyticsLogger, is looked up
 * by class from the Koin scope that runs this definition. Parameters passed at injection time are
 * not read.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatLoggingUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class ConfigureRevCatLoggingUseCaseFactory : Function2<DependencyScope, ParametersHolder, ConfigureRevCatLoggingUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): ConfigureRevCatLoggingUseCase =
        ConfigureRevCatLoggingUseCase(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
