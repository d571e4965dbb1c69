/*
 * Builds an InAudioStreamAdFrameworkCoordinator for Koin from five dependencies resolved from the
 * scope: the Dax instance, user preferences, advertising info, ad info and last known location.
 * The Dax binding must therefore be resolvable wherever this factory is used.
 */
package com.global.ads

import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.ads.inaudio.dax.Dax
import com.global.core.AdInfoProvider
import com.global.guacamole.storage.UserPreferences
import com.global.location.platform.GetLastKnownLocationInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InAudioStreamAdFrameworkCoordinatorFactory :
    (Scope, ParametersHolder) -> InAudioStreamAdFrameworkCoordinator {

    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): InAudioStreamAdFrameworkCoordinator {
        // Arguments are passed by position, so their order must follow the coordinator's
        // constructor.
        return InAudioStreamAdFrameworkCoordinator(
            dependencyScope.get(Dax::class, null, null) as Dax, dependencyScope.get(UserPreferences::class, null, null) as UserPreferences,
            dependencyScope.get(AdvertisingInfoProvider::class, null, null) as AdvertisingInfoProvider, dependencyScope.get(AdInfoProvider::class, null, null) as AdInfoProvider, dependencyScope.get(GetLastKnownLocationInteractor::class, null, null) as GetLastKnownLocationInteractor,
        )
    }
}
