package com.global.ads

import unnamed.de7
import unnamed.st8

class AdInfoFactory : (st8, de7) -> AdInfo {

    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): AdInfo {
        // Asks for the IAnalyticsInfoProvider interface, not the concrete class.
        return AdInfo(dependencyScope.f(null, IAnalyticsInfoProvider::class, null) as IAnalyticsInfoProvider)
    }
}
