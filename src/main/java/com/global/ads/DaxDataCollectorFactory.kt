package com.global.ads

import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.core.AdInfoProvider
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.location.platform.GetLastKnownLocationInteractor

import unnamed.de7
import unnamed.st8

class DaxDataCollectorFactory: (st8, de7) -> DaxDataCollector {
    override fun invoke(
        dependencyScope: st8,
        parametersHolder: de7
    ): DaxDataCollector {
        // Arguments are positional and must follow DaxDataCollector's constructor order. A
        // mismatched instance fails at the as cast with ClassCastException.
        return DaxDataCollector(
            dependencyScope.f(null, GetLastKnownLocationInteractor::class, null) as GetLastKnownLocationInteractor,
            dependencyScope.f(null, AdInfoProvider::class, null) as AdInfoProvider,
            dependencyScope.f(null, BatteryInfoProvider::class, null) as BatteryInfoProvider,
            dependencyScope.f(null, WifiInfoProvider::class, null) as WifiInfoProvider
        )
    }
}
