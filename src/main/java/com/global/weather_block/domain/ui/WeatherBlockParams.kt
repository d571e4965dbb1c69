package com.global.weather_block.domain.ui

import androidx.annotation.DrawableRes

/** What the weather block draws, with every temperature already in the user's unit. */
data class WeatherBlockParams(
    val todaysWeatherParams: TodaysWeatherParams,
    val dailyForecastList: List<DailyForecastItemParams>,
    val hourlyForecastList: List<HourlyForecastParams>,
)

/** Today's weather; a missing temperature is null. */
data class TodaysWeatherParams(
    @DrawableRes val iconRes: Int,
    val shortDescription: String,
    val locationName: String,
    val currentTemperature: Int?,
    val lowTemperature: Int?,
    val highTemperature: Int?,
)

/** One day of the daily forecast; time is the day's label. */
data class DailyForecastItemParams(
    @DrawableRes val iconRes: Int,
    val maxTemperature: Int,
    val minTemperature: Int,
    val time: String,
)

/** The hours of one day of the hourly forecast, under the day's label. */
data class HourlyForecastParams(
    val day: String,
    val hourlyWeather: List<HourlyWeatherParams>,
)

/** One hour of the hourly forecast. */
data class HourlyWeatherParams(
    @DrawableRes val iconRes: Int,
    val temperature: Int,
    val time: String,
)
