/*
 * Assembles a DaxDataCollector from four providers resolved out of the Koin scope: last known
 * location, ad info, battery and wifi. Each one is fetched by type with no qualifier, so a missing
 * registration fails when this factory runs.
 */
package com.global.ads

import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.core.AdInfoProvider
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.location.platform.GetLastKnownLocationInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DaxDataCollectorFactory: (Scope, ParametersHolder) -> DaxDataCollector {
    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): DaxDataCollector {
        // Values are passed by position, so their order must match the DaxDataCollector
        // constructor.
        return DaxDataCollector(
            dependencyScope.get(GetLastKnownLocationInteractor::class, null, null) as GetLastKnownLocationInteractor,
            dependencyScope.get(AdInfoProvider::class, null, null) as AdInfoProvider,
            dependencyScope.get(BatteryInfoProvider::class, null, null) as BatteryInfoProvider,
            dependencyScope.get(WifiInfoProvider::class, null, null) as WifiInfoProvider
        )
    }
}
