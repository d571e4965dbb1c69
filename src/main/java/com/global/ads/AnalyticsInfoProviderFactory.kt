package com.global.ads

import android.content.Context

import unnamed.de7
import unnamed.st8

class AnalyticsInfoProviderFactory : (st8, de7) -> AnalyticsInfoProvider  {
    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): AnalyticsInfoProvider {
        // The as cast throws ClassCastException on a mismatched instance.
        return AnalyticsInfoProvider(
            dependencyScope.f(null, Context::class, null) as Context
        )
    }
}
