/*
 * Wires the stations feature into Koin: the API client and stations model are singletons, while
 * the other three bindings are rebuilt on each request by their factory classes.
 */
package com.global.stations

import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations.domain.GetBrandDataUseCase
import com.global.stations.platform.StationsApi

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val stationsModule: Module = module {

    single<StationsApi> { get<BffApiFactory>().create(StationsApi::class.java) }

    // Bound to StationsModel so every factory here that asks for that type gets this one shared
    // instance.
    single { StationsModelFactory().invoke(this, it) } bind StationsModel::class
    factory { LocalizationModelFactory().invoke(this, it) } bind ILocalizationModel::class
    factory<LandingBrandProvider> { LandingBrandProviderFactory().invoke(this, it) }
    factory<GetBrandDataUseCase> { GetBrandDataUseCaseFactory().invoke(this, it) }
}
