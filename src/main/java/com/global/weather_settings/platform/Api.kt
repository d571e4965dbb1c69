/*
 * Gives the WeatherSettingsApi, created by the BffApiFactory on first access and reused after
 * that.
 */
package com.global.weather_settings.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val weatherSettingsApi: WeatherSettingsApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        override val weatherSettingsApi: WeatherSettingsApi by lazy { bffApiFactory.create(WeatherSettingsApi::class.java) }
    }
}
