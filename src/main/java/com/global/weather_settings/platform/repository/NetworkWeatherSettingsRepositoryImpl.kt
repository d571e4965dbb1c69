/*
 * Backs the weather settings with local preferences for the temperature unit and the BFF for
 * location search. The unit is read from the data store on every access rather than cached, so a
 * completed save is seen by the next read.
 */
package com.global.weather_settings.platform.repository

import com.global.guacamole.data.location.LocationData
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.guacamole.storage.Preferences
import com.global.weather_settings.platform.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class NetworkWeatherSettingsRepositoryImpl(
    private val api: Api,
    private val preferences: Preferences,
) : NetworkWeatherSettingsRepository {

    /** Stored by name; an unknown stored name reads as Celsius. */
    override val temperatureUnit: TemperatureUnit
        get() {
            val stored = preferences.dataStore.get(TEMPERATURE_UNIT_KEY, TemperatureUnit.CELSIUS.name)
            return TemperatureUnit.values().firstOrNull { it.name == stored } ?: TemperatureUnit.CELSIUS
        }

    /**
     * Saves the enum name, the same form the getter matches against. Renaming an entry would
     * therefore make values already saved read as Celsius.
     */
    override fun saveTemperatureUnit(temperatureUnit: TemperatureUnit): Completable =
        preferences.dataStore.put(TEMPERATURE_UNIT_KEY, temperatureUnit.name)

    /**
     * The search goes straight to the API, with no caching or filtering here.
     */
    override fun searchLocations(query: String): Single<List<LocationData>> =
        api.weatherSettingsApi.searchLocations(query)

    private companion object {
        const val TEMPERATURE_UNIT_KEY = "weather_temperature_unit"
    }
}
