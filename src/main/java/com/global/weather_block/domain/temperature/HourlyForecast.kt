package com.global.weather_block.domain.temperature

/** The hourly forecast of one day, under the day's label. */
data class HourlyForecast(
    val day: String,
    val items: List<HourlyForecastItem>,
)

/** The forecast of one hour. */
data class HourlyForecastItem(
    val iconName: String,
    val temperature: TypedTemperature?,
    val time: String,
)
