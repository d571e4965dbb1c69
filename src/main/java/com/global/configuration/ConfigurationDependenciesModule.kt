/*
 * Registers the configuration layer's objects in one Koin module, mostly as singletons that are
 * shared wherever they are injected, with a few factories that build a fresh instance on each
 * lookup. Implementations are bound to their contract interfaces, so consumers can ask for either
 * type and get the same object. Koin resolves each definition only when it is first requested, so
 * the order of declarations in the module does not matter.
 */
package com.global.configuration

import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.configuration.brand.BrandResourcesProviderImpl
import com.global.configuration.endpoints.EndpointConfigInteractorImpl
import com.global.configuration.endpoints.GetTwoStationsBrandHubHeaderUseCase
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.configuration.features.FeaturesConfigModel
import com.global.configuration.global.AppConfigsInitialiser
import com.global.configuration.global.ConfigValidator
import com.global.configuration.global.ConfigValidatorImpl
import com.global.configuration.global.DefaultConfigProvider
import com.global.configuration.global.GlobalConfigInteractorImpl
import com.global.configuration.global.GlobalConfigRepository
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.configuration.remote.ServicesConfigModel
import com.global.configuration.utils.StreamUrlPlayerId
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.core.IStreamUrlPlayerId
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.BffCarApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.storage.DataStore
import com.google.gson.Gson
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val configurationDependenciesModule = module {

    singleOf(::DefaultConfigProvider)
    singleOf(::Gson)
    // BffApiFactory is declared further down. This is fine because the lambda runs only on first
    // lookup. The global config API passes an explicit caching type, while the playlists API
    // relies on the factory's default.
    single { get<BffApiFactory>().create(GlobalConfigApi::class.java, CachingType.Standard) }
    single { get<BffApiFactory>().create(PlaylistsApi::class.java) }
    single<LocalUrlConfigSource> {
        // The URLs are given as lambdas, so DataStore is looked up each time they are called
        // rather than once at construction.
        LocalUrlConfigSource.Impl({ get<DataStore>().get("BFF_URL", "") }, { get<DataStore>().get("BFF_CAR_URL", "") })
    }

    singleOf(::GlobalConfigRepository)
    // A factory, so each injection gets a new use case.
    factoryOf(::GetTwoStationsBrandHubHeaderUseCase)
    factoryOf(::ConfigValidatorImpl) { bind<ConfigValidator>() }

    // With singleOf plus bind, the concrete class and the interface resolve to the same single
    // instance.
    singleOf(::GlobalConfigInteractorImpl) { bind<GlobalConfigInteractor>() }
    // Exposed under the startup contract, so startup code that asks for
    // ApplicationStartupInitialiser receives it.
    singleOf(::AppConfigsInitialiser) { bind<ApplicationStartupInitialiser>() }
    factoryOf(::BrandResourcesProviderImpl) { bind<BrandResourcesProvider>() }
    singleOf(::EndpointConfigInteractorImpl) { bind<EndpointConfigInteractor>() }

    // BFF API Factory
    single<BffApiFactory> { BffApiFactoryImpl(get(), get(), getOrNull()) }
    // singleOf fills every constructor parameter from the graph, so each of them must have its own
    // definition.
    singleOf(::BffCarApiFactoryImpl) { bind<BffCarApiFactory>() }

    // StreamUrlPlayerId
    singleOf(::StreamUrlPlayerId) { bind<IStreamUrlPlayerId>() }

    // Services Config Model
    singleOf(::ServicesConfigModel) { bind<IServicesConfigModel>() }

    // Features Config Model
    single { FeaturesConfigModel(inject(), get()) } bind IFeaturesConfigModel::class
}
