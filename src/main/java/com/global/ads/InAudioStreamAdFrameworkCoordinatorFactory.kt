package com.global.ads

import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.ads.inaudio.dax.Dax
import com.global.core.AdInfoProvider
import com.global.guacamole.storage.UserPreferences
import com.global.location.platform.GetLastKnownLocationInteractor

import unnamed.de7
import unnamed.st8

class InAudioStreamAdFrameworkCoordinatorFactory :
    (st8, de7) -> InAudioStreamAdFrameworkCoordinator {

    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): InAudioStreamAdFrameworkCoordinator {
        // Arguments are positional and must follow the coordinator constructor's order. Each as
        // cast throws ClassCastException here if the returned instance has another type.
        return InAudioStreamAdFrameworkCoordinator(
            dependencyScope.f(null, Dax::class, null) as Dax, dependencyScope.f(null, UserPreferences::class, null) as UserPreferences,
            dependencyScope.f(null, AdvertisingInfoProvider::class, null) as AdvertisingInfoProvider, dependencyScope.f(null, AdInfoProvider::class, null) as AdInfoProvider, dependencyScope.f(null, GetLastKnownLocationInteractor::class, null) as GetLastKnownLocationInteractor,
        )
    }
}
