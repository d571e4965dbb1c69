/*
 * Holds fixed sample weather values, all built once when the object is first accessed. Ten
 * identical rainy hourly entries feed two day tabs in hourlyForecast. Ten identical daily entries
 * fill the daily list. weatherParams joins both lists with one TodaysWeatherParams into the single
 * WeatherBlockParams the weather block takes as input. Only weatherParams is public;
 * hourlyForecast is internal and the two lists it is built from stay private.
 */
package com.global.weather_block.ui.view

import com.global.player.R
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.HourlyForecastParams
import com.global.weather_block.domain.ui.HourlyWeatherParams
import com.global.weather_block.domain.ui.TodaysWeatherParams
import com.global.weather_block.domain.ui.WeatherBlockParams

object WeatherPreviewData {

    /**
     * Ten hourly slots from "11am" to "8pm", one per hour, each with the same rain icon and 12
     * degrees, so only the time label differs between entries.
     */
    private val hourlyWeather = listOf(
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "11am",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "12pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "1pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "2pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "3pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "4pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "5pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "6pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "7pm",
        ),
        HourlyWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_rain,
            temperature = 12,
            time = "8pm",
        ),
    )

    /**
     * Both days point at the same hourlyWeather list instance, so "Today" and "Tomorrow" show
     * identical hours and any change to hourlyWeather appears under both days; giving the days
     * different data needs a second list.
     */
    internal val hourlyForecast = listOf(
        HourlyForecastParams(
            day = "Today",
            hourlyWeather = hourlyWeather,
        ),
        HourlyForecastParams(
            day = "Tomorrow",
            hourlyWeather = hourlyWeather,
        ),
    )

    /**
     * Ten days with consecutive labels from "Mon 2" to "Wed 11", all with the hazy night icon, a
     * 17 degree maximum and an 11 degree minimum.
     */
    private val dailyForecastItemParams = listOf(
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Mon 2",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Tue 3",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Wed 4",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Thu 5",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Fri 6",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Sat 7",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Sun 8",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Mon 9",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Tue 10",
        ),
        DailyForecastItemParams(
            iconRes = R.drawable.ic_redesigned_weather_hazy_night,
            maxTemperature = 17,
            minTemperature = 11,
            time = "Wed 11",
        ),
    )

    /**
     * The only public value here: today's card plus both forecast lists. The description and
     * location strings run well past typical lengths, and every temperature is below zero, with
     * the current -13 lying between the low of -15 and the high of -7, so any view fed these
     * values has long single strings and negative numbers to lay out.
     */
    val weatherParams = WeatherBlockParams(
        todaysWeatherParams = TodaysWeatherParams(
            iconRes = R.drawable.ic_redesigned_weather_sunny,
            shortDescription = "Today is rainy long long long long long long text",
            locationName = "Newcastle-upon-Tyne to be longer longer longer",
            currentTemperature = -13,
            lowTemperature = -15,
            highTemperature = -7,
        ),
        dailyForecastList = dailyForecastItemParams,
        hourlyForecastList = hourlyForecast,
    )
}
