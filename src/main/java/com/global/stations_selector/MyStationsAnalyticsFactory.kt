/*
 * Koin definition that builds MyStationsAnalytics on the AnalyticsLogger from the resolving scope;
 * because it is registered as a factory, each consumer gets its own instance.
 */
package com.global.stations_selector

import com.global.analytics.api.AnalyticsLogger
import com.global.stations_selector.utils.MyStationsAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyStationsAnalyticsFactory :
    Function2<Scope, ParametersHolder, MyStationsAnalytics> {
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): MyStationsAnalytics = MyStationsAnalytics(dependencyScope.get(AnalyticsLogger::class, null, null) as AnalyticsLogger)
    }
