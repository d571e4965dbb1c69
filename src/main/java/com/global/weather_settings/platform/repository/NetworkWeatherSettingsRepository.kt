package com.global.weather_settings.platform.repository

import com.global.guacamole.data.location.LocationData
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NetworkWeatherSettingsRepository {
    /** The unit the weather block shows temperatures in; Celsius until one is saved. */
    val temperatureUnit: TemperatureUnit

    fun saveTemperatureUnit(temperatureUnit: TemperatureUnit): Completable

    fun searchLocations(query: String): Single<List<LocationData>>
}
