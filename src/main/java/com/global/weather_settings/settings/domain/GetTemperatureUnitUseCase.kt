/*
 * Returns the temperature unit held by the network weather settings repository, read synchronously
 * with nothing added.
 */
package com.global.weather_settings.settings.domain

import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository

class GetTemperatureUnitUseCase(private val repository: NetworkWeatherSettingsRepository) {
    operator fun invoke(): TemperatureUnit = repository.temperatureUnit
}
