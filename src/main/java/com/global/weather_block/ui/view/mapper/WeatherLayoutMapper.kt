/*
 * Converts a domain WeatherBlock into the UI parameter objects for today's weather, the daily
 * forecast and the hourly forecast. Icon names are resolved through WeatherImageMapper, and
 * temperatures are resolved in the user's chosen unit. mapToWeatherBlockParams drives the whole
 * conversion and calls the private selectTemperature extension for every temperature, which
 * queries GetTemperatureUnitUseCase on each call.
 */
package com.global.weather_block.ui.view.mapper

import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.temperature.TypedTemperature
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.HourlyForecastParams
import com.global.weather_block.domain.ui.HourlyWeatherParams
import com.global.weather_block.domain.ui.TodaysWeatherParams
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase

class WeatherLayoutMapper(
    private val imageMapper: WeatherImageMapper,
    private val temperatureUnitUseCase: GetTemperatureUnitUseCase
) {
    internal fun mapToWeatherBlockParams(weatherBlock: WeatherBlock): WeatherBlockParams {
        // Today's temperatures are passed on as nullable values. Forecast entries that lack a
        // needed temperature are dropped instead.
        val todaysWeatherParams = TodaysWeatherParams(
            iconRes = imageMapper.getWeatherImageRes(weatherBlock.todaysWeather.iconName),
            shortDescription = weatherBlock.todaysWeather.shortDescription,
            locationName = weatherBlock.locationName,
            currentTemperature = weatherBlock.todaysWeather.currentTemperature.selectTemperature(),
            lowTemperature = weatherBlock.todaysWeather.lowTemperature.selectTemperature(),
            highTemperature = weatherBlock.todaysWeather.highTemperature.selectTemperature()
        )
        // The return@mapNotNull null inside the constructor arguments abandons the whole item, so
        // a day is kept only when both its low and high exist in the selected unit. For example,
        // with FAHRENHEIT selected and high.fahrenheit null, that day is left out even if its
        // celsius values are present.
        val dailyForecastParams: List<DailyForecastItemParams> =
            weatherBlock.dailyForecastItemList.mapNotNull { item ->
                DailyForecastItemParams(
                    iconRes = imageMapper.getWeatherImageRes(item.iconName),
                    minTemperature = item.low.selectTemperature() ?: return@mapNotNull null,
                    maxTemperature = item.high.selectTemperature() ?: return@mapNotNull null,
                    time = item.date
                )
            }
        val hourlyForecastParams: List<HourlyForecastParams> =
            weatherBlock.hourlyForecastItemList.map { hourlyForecast ->
                HourlyForecastParams(
                    day = hourlyForecast.day,
                    hourlyWeather = hourlyForecast.items.mapNotNull {
                        // Hours without a temperature in the selected unit are skipped, but the
                        // enclosing day is still kept. A day whose hours all lack one ends up with
                        // an empty hourlyWeather list.
                        HourlyWeatherParams(
                            iconRes = imageMapper.getWeatherImageRes(it.iconName),
                            temperature = it.temperature.selectTemperature() ?: return@mapNotNull null,
                            time = it.time
                        )
                    }
                )
            }
        return WeatherBlockParams(
            todaysWeatherParams = todaysWeatherParams,
            dailyForecastList = dailyForecastParams,
            hourlyForecastList = hourlyForecastParams
        )
    }

    /**
     * Returns the field that matches the current unit setting, and returns null for either unit
     * when the receiver is null.
     */
    private fun TypedTemperature?.selectTemperature(): Int? {
        return when (temperatureUnitUseCase()) {
            TemperatureUnit.CELSIUS -> this?.celsius
            TemperatureUnit.FAHRENHEIT -> this?.fahrenheit
        }
    }
}
