package com.global.weather_settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.Preferences
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The weather settings' temperature unit as weatherSettingsModule wires it: saved, read back, and the weather block asked to refresh. */
@RunWith(RobolectricTestRunner::class)
class TemperatureUnitSettingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun changingTheUnitIsStoredAndRefreshesTheWeatherBlock() {
        val storage = module {
            single<DataStore> { DataStoreFactoryImpl(context).create(context.packageName + "_preferences") }
            single { Preferences(get()) }
            // This test makes no network call; the weather API is never created.
            single<BffApiFactory> {
                object : BffApiFactory {
                    override fun <T> create(service: Class<T>, cachingType: CachingType): T = error("no network in this test")
                }
            }
        }
        val koin = startKoin { modules(storage, weatherSettingsModule) }.koin
        val refreshes = koin.get<NetworkWeatherSettingsRepository>().weatherBlockRefreshes.test()
        assertEquals(TemperatureUnit.CELSIUS, koin.get<GetTemperatureUnitUseCase>()())

        koin.get<SaveTemperatureUnitUseCase>()(TemperatureUnit.FAHRENHEIT)
            .andThen(koin.get<RefreshWeatherBlockUseCase>()())
            .blockingAwait()

        assertEquals(TemperatureUnit.FAHRENHEIT, koin.get<GetTemperatureUnitUseCase>()())
        refreshes.assertValueCount(1)
    }
}
