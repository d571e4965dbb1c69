package com.global.ads

import android.content.Context

import unnamed.de7
import unnamed.st8

class AdvertisingInfoProviderFactory :
    (st8, de7) -> AdvertisingInfoProvider {

    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): AdvertisingInfoProvider {
        // Order matters: Context first, then AdvertisingClientInfo, as the constructor expects.
        return AdvertisingInfoProvider(
            dependencyScope.f(null, Context::class, null) as Context,
            dependencyScope.f(null, AdvertisingClientInfo::class, null) as AdvertisingClientInfo
        )
    }
}
