/*
 * Turns a WeatherBlockDTO into the domain WeatherBlock the layout shows, one block per call. The
 * feature flag is checked first, so with the flag off nothing is logged and no location is looked
 * up. The today's-weather check comes next. Only then is the location name resolved through
 * GetWeatherBlockLocationName and every nested DTO mapped to its domain type. The result is a
 * Single of an Optional, empty whenever the block is skipped.
 */
package com.global.weather_block.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.SettingsLink
import com.global.player.R
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.temperature.DailyForecastItem
import com.global.weather_block.domain.temperature.HourlyForecast
import com.global.weather_block.domain.temperature.HourlyForecastItem
import com.global.weather_block.domain.temperature.TodaysWeather
import com.global.weather_block.domain.temperature.TypedTemperature
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName
import com.global.weather_settings.domain.WeatherSettingsLink
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Builds the weather block when [Feature.WEATHER_BLOCK] is on; its settings link opens the weather
 * settings. A block without today's weather is reported and left out of the page.
 */
class WeatherBlockTransformer(
    private val featureFlagProvider: FeatureFlagProvider,
    private val getLocationName: GetWeatherBlockLocationName,
    private val analyticsLogger: AnalyticsLogger,
) : BlockTransformer<WeatherBlockDTO> {

    override fun transform(dto: WeatherBlockDTO, index: Int): Single<Optional<Block>> {
        // With the flag off the block is dropped silently, with no analytics report.
        if (!featureFlagProvider.isEnabled(Feature.WEATHER_BLOCK)) return Single.just(Optional.empty())
        // run with return leaves transform early, so today is non-null from here on.
        val today = dto.todaysWeather ?: run {
            // The message names this class and the block identifier, so the report points to the
            // block that came without today's weather.
            analyticsLogger.logException(IllegalStateException("${WeatherBlockTransformer::class.simpleName} -> Block ${dto.identifier} has no today's weather"))
            return Single.just(Optional.empty())
        }
        // The location name goes through preferences, so a manually chosen place replaces the one
        // the BFF sent. index is the block's position as handed in by the caller.
        return WeatherBlock(
            locationName = getLocationName(dto.locationName),
            weatherProviderLogoUrl = dto.weatherProviderLogoUrl,
            todaysWeather = TodaysWeather(
                iconName = today.iconName,
                shortDescription = today.shortDescription,
                currentTemperature = today.currentTemperature?.toDomain(),
                lowTemperature = today.lowTemperature?.toDomain(),
                highTemperature = today.highTemperature?.toDomain(),
            ),
            dailyForecastItemList = dto.dailyForecast.map {
                // Arguments are positional. low and high share a type, so swapping them would
                // still compile.
                DailyForecastItem(it.iconName, it.low?.toDomain(), it.high?.toDomain(), it.date)
            },
            hourlyForecastItemList = dto.hourlyForecast.map { day ->
                HourlyForecast(day.day, day.items.map { HourlyForecastItem(it.iconName, it.temperature?.toDomain(), it.time) })
            },
            settingsLink = SettingsLink(WeatherSettingsLink.Root, R.string.weather_settings_toolbar),
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()
    }

    /**
     * Both units are kept, either possibly null, so no unit is chosen here.
     */
    private fun TemperatureDTO.toDomain() = TypedTemperature(celsius, fahrenheit)
}
