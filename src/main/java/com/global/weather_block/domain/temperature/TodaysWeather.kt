package com.global.weather_block.domain.temperature

/** Today's weather at the block's location; iconName names the weather icon. */
data class TodaysWeather(
    val iconName: String,
    val shortDescription: String,
    val currentTemperature: TypedTemperature?,
    val lowTemperature: TypedTemperature?,
    val highTemperature: TypedTemperature?,
)
