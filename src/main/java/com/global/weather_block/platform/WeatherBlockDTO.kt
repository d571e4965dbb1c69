/*
 * These are the Gson shapes of the weather block's JSON. WeatherBlockDTO carries the common block
 * fields it overrides from BaseBlockDTO, plus the location name, provider logo URL, today's
 * weather and the daily and hourly lists. The nested classes hold today, each day, each day's
 * hours and each temperature. WeatherBlockTransformer reads them and turns every TemperatureDTO
 * into a TypedTemperature. todaysWeather is nullable, and a block that arrives without it is
 * dropped by the transformer rather than shown half empty.
 */
package com.global.weather_block.platform

import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * The weather block as the BFF sends it: the forecast for the location of the page request. Every
 * parameter has a default, so Gson keeps it for a key the JSON leaves out.
 */
class WeatherBlockDTO(
    @SerializedName("type")
    override val type: BlockTypeWeather = BlockTypeWeather.WEATHER,
    @SerializedName("link")
    override val link: Link = Link(),
    @SerializedName("identifier")
    override val identifier: String = "",
    @SerializedName("title")
    override val title: String = "",
    @SerializedName("subtitle")
    override val subtitle: String? = null,
    @SerializedName("depends_on")
    override val dependsOn: List<String> = emptyList(),
    @SerializedName("visibility")
    override val visibility: String? = null,
    @SerializedName("timestamp")
    override val timestamp: Long = 0,
    @SerializedName("fetch_before_presentation")
    override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.NEVER,
    @SerializedName("styles")
    override val styles: List<ItemStyleType> = emptyList(),
    @SerializedName("additional_link")
    override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),
    @SerializedName("theme")
    override val theme: String = "",
    @SerializedName("sort_by")
    override val sortBy: String? = null,
    @SerializedName("location_name")
    val locationName: String = "",
    @SerializedName("weather_provider_logo_url")
    val weatherProviderLogoUrl: String = "",
    @SerializedName("todays_weather")
    val todaysWeather: TodaysWeatherDTO? = null,
    @SerializedName("daily_forecast")
    val dailyForecast: List<DailyForecastItemDTO> = emptyList(),
    @SerializedName("hourly_forecast")
    val hourlyForecast: List<HourlyForecastDTO> = emptyList(),
) : BaseBlockDTO

/** One temperature in both units; either may be missing. */
class TemperatureDTO(
    @SerializedName("celsius") val celsius: Int? = null,
    @SerializedName("fahrenheit") val fahrenheit: Int? = null,
)

/**
 * Today's weather. Each temperature stays null when its key is absent, and the transformer keeps
 * it null instead of building a TypedTemperature with two null units.
 */
class TodaysWeatherDTO(
    @SerializedName("icon_name") val iconName: String = "",
    @SerializedName("short_description") val shortDescription: String = "",
    @SerializedName("current_temperature") val currentTemperature: TemperatureDTO? = null,
    @SerializedName("low_temperature") val lowTemperature: TemperatureDTO? = null,
    @SerializedName("high_temperature") val highTemperature: TemperatureDTO? = null,
)

/**
 * One day of the daily forecast. date is passed through as the day's label, and a missing low or
 * high stays null in the domain item.
 */
class DailyForecastItemDTO(
    @SerializedName("icon_name") val iconName: String = "",
    @SerializedName("low") val low: TemperatureDTO? = null,
    @SerializedName("high") val high: TemperatureDTO? = null,
    @SerializedName("date") val date: String = "",
)

/**
 * One day of the hourly forecast: its label and its hours, kept in the order the JSON lists them,
 * since the transformer maps them without sorting.
 */
class HourlyForecastDTO(
    @SerializedName("day") val day: String = "",
    @SerializedName("items") val items: List<HourlyForecastItemDTO> = emptyList(),
)

/**
 * One hour. temperature may be null when its key is absent, and time is passed through as text.
 */
class HourlyForecastItemDTO(
    @SerializedName("icon_name") val iconName: String = "",
    @SerializedName("temperature") val temperature: TemperatureDTO? = null,
    @SerializedName("time") val time: String = "",
)
