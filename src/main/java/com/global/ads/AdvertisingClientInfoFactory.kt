package com.global.ads

import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper

import unnamed.de7
import unnamed.st8

class AdvertisingClientInfoFactory :  (st8, de7) -> AdvertisingClientInfo {
    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): AdvertisingClientInfo {
        // The as cast throws ClassCastException if the returned instance has another type.
        return AdvertisingClientInfo(
            dependencyScope.f(null, ForceAdvertisingIdErrorHelper::class, null) as ForceAdvertisingIdErrorHelper
        )
    }
}
