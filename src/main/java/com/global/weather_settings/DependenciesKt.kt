/*
 * Koin module wiring the weather settings feature into the app's dependency container. Navigation
 * entries and the screen factory are also bound to the navigation API types, so code that asks for
 * ScreenEntries or ScreenFactory gets these. Use cases and presenters are made fresh on each
 * injection. The network Api and repository are shared single instances.
 */
package com.global.weather_settings

import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase
import com.global.weather_settings.nav.WeatherSettingsEntries
import com.global.weather_settings.nav.WeatherSettingsScreenFactory
import com.global.weather_settings.platform.Api
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepositoryImpl
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val weatherSettingsModule = module {
    factoryOf(::WeatherSettingsEntries) { bind<ScreenEntries>() }
    factoryOf(::WeatherSettingsScreenFactory) { bind<ScreenFactory>() }

    // factoryOf builds a new instance on every resolution and fills its constructor parameters
    // from this container, so no two presenters or use cases share state.
    factoryOf(::GetTemperatureUnitUseCase)
    factoryOf(::SaveTemperatureUnitUseCase)
    factoryOf(::WeatherSettingsPresenter)
    factoryOf(::SearchLocationPresenter)
    factoryOf(::RefreshWeatherBlockUseCase)

    // The repository and presenters resolve these by their interfaces
    singleOf(Api::Impl) { bind<Api>() }
    // singleOf creates the repository once and keeps it for the life of the Koin container, so
    // every consumer sees the same instance.
    singleOf(::NetworkWeatherSettingsRepositoryImpl) { bind<NetworkWeatherSettingsRepository>() }
}
