package com.global.ads

import com.global.ads.inaudio.dax.Dax
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.car.api.common.CarConnectionState
import com.global.core.AppInfoProvider
import com.global.core.IStreamUrlPlayerId
import com.global.corecontracts.ads.IConsentStringRepo
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.BuildConfiguration

import unnamed.de7
import unnamed.st8

class DaxFactory: (st8, de7) -> Dax {
    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): Dax {
        // Eight positional arguments in Dax's constructor order. The last three are not stored by
        // Dax. They are passed on to build its sonar, so swapping them breaks playback tracking
        // rather than URL decoration.
        return Dax(
            dependencyScope.f(null, IStreamUrlPlayerId::class, null) as IStreamUrlPlayerId,
            dependencyScope.f(null, AppInfoProvider::class, null) as AppInfoProvider,
            dependencyScope.f(null, IConsentStringRepo::class, null) as IConsentStringRepo,
            dependencyScope.f(null, CarConnectionState::class, null) as CarConnectionState,
            dependencyScope.f(null, BuildConfiguration::class, null) as BuildConfiguration,
            dependencyScope.f(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor,
            dependencyScope.f(null, DaxDataCollector::class, null) as DaxDataCollector,
            dependencyScope.f(null, DaxSender::class, null) as DaxSender,
            )
    }
}
