/*
 * Builds the Dax object for Koin from eight dependencies resolved by type from the scope. Among
 * them are a DaxDataCollector and a DaxSender, which Dax hands on to its sonar. The
 * ParametersHolder is never read, so every Dax is wired only from scope bindings.
 */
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

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DaxFactory: (Scope, ParametersHolder) -> Dax {
    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): Dax {
        // Arguments are positional. Dax does not keep the last three (config, collector and
        // sender) as fields; it uses them only to build its DaxSonar.
        return Dax(
            dependencyScope.get(IStreamUrlPlayerId::class, null, null) as IStreamUrlPlayerId,
            dependencyScope.get(AppInfoProvider::class, null, null) as AppInfoProvider,
            dependencyScope.get(IConsentStringRepo::class, null, null) as IConsentStringRepo,
            dependencyScope.get(CarConnectionState::class, null, null) as CarConnectionState,
            dependencyScope.get(BuildConfiguration::class, null, null) as BuildConfiguration,
            dependencyScope.get(GlobalConfigInteractor::class, null, null) as GlobalConfigInteractor,
            dependencyScope.get(DaxDataCollector::class, null, null) as DaxDataCollector,
            dependencyScope.get(DaxSender::class, null, null) as DaxSender,
            )
    }
}
