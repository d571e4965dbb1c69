package com.global.stations_selector

import com.global.analytics.api.AnalyticsLogger
import com.global.stations_selector.utils.MyStationsAnalytics
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class MyStationsAnalyticsFactory :
    Function2<st8, de7, MyStationsAnalytics> {
        /**
         * Wraps the scope's AnalyticsLogger in a new MyStationsAnalytics per call; a wrong type or
         * null throws.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): MyStationsAnalytics = MyStationsAnalytics(dependencyScope.f(null, AnalyticsLogger::class, null) as AnalyticsLogger)
    }
