package com.global.weather_block.domain.temperature

/** One temperature in both units; the block shows the one the user picked. Either can be missing. */
data class TypedTemperature(
    val celsius: Int?,
    val fahrenheit: Int?,
)
