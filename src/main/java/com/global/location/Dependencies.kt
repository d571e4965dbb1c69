/*
 * Registers the location feature's objects in a Koin module. LocationModel and LocationActionsImpl
 * are singletons, while the use cases and GetLastKnownLocationInteractor are factories, so each
 * injection builds a new instance whose constructor arguments Koin resolves from the loaded
 * modules.
 */
package com.global.location

import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour
import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.location.domain.LocationActions
import com.global.location.domain.LocationActionsImpl
import com.global.location.domain.SaveGeolocationUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.location.platform.LocationModel

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val locationDependencies =
    module {
        singleOf(::LocationModel)

        factoryOf(::GetGeolocationCoordinatesUseCase)

        factoryOf(::SaveGeolocationUseCase)

        // One LocationActionsImpl serves both interfaces, so the behaviour added through one is
        // the one the other delegates to.
        singleOf(::LocationActionsImpl)
        // get<LocationActionsImpl>() reuses the registered singleton. Constructing
        // LocationActionsImpl() here instead would give each interface its own behaviour field and
        // break that sharing.
        single<LocationActions> { get<LocationActionsImpl>() }
        single<AddRemoveLocationActionsToLocationBehaviour> { get<LocationActionsImpl>() }

        factoryOf(::GetLastKnownLocationInteractor)

        factoryOf(::CheckLocationPermissionGrantedUseCase)

        factoryOf(::EnsureLocationPermissionUseCase)

        factoryOf(::SetLocationSourceUseCase)
    }
