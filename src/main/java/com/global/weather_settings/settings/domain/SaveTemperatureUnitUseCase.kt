/*
 * Saves a chosen temperature unit through the network weather settings repository and hands back
 * the repository's Completable unchanged, so callers choose when to subscribe and how to handle
 * errors.
 */
package com.global.weather_settings.settings.domain

import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import io.reactivex.rxjava3.core.Completable

class SaveTemperatureUnitUseCase(private val repository: NetworkWeatherSettingsRepository) {
    operator fun invoke(temperatureUnit: TemperatureUnit): Completable = repository.saveTemperatureUnit(temperatureUnit)
}
