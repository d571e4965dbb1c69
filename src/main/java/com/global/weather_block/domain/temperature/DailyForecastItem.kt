package com.global.weather_block.domain.temperature

/** The forecast of one day: its icon, lowest and highest temperature and the day's label. */
data class DailyForecastItem(
    val iconName: String,
    val low: TypedTemperature?,
    val high: TypedTemperature?,
    val date: String,
)
