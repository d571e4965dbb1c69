package com.global.guacamole.data.temperatureunit

/** The unit the weather block shows temperatures in; stored by its name. */
enum class TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
