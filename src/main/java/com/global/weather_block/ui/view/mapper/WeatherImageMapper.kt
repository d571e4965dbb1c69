/*
 * Translates a weather icon name into an Android drawable resource id by exact lookup in a fixed
 * table, and falls back to a placeholder drawable for any name not in the table. The table is
 * built once per instance and only read afterwards, so one instance can serve every icon lookup,
 * as the layout mapper does.
 */
package com.global.weather_block.ui.view.mapper

import com.global.player.R

class WeatherImageMapper {
    /**
     * Keys are matched exactly and case-sensitively, so each string here must equal the icon name
     * in the weather data character for character. A name spelled any other way resolves to the
     * placeholder instead of failing. Each value is a generated R.drawable id, so renaming a
     * drawable file breaks compilation here rather than failing at runtime.
     */
    private val iconNameToDrawableMap = mapOf(
        "clear_moon" to R.drawable.ic_redesigned_weather_clear_moon,
        "cloudy" to R.drawable.ic_redesigned_weather_cloudy,
        "cold" to R.drawable.ic_redesigned_weather_cold,
        "dreary" to R.drawable.ic_redesigned_weather_dreary,
        "flurries" to R.drawable.ic_redesigned_weather_flurries,
        "fog" to R.drawable.ic_redesigned_weather_fog,
        "freezing_rain" to R.drawable.ic_redesigned_weather_freezing_rain,
        "hazy_night" to R.drawable.ic_redesigned_weather_hazy_night,
        "hazy_sunshine" to R.drawable.ic_redesigned_weather_hazy_sunshine,
        "hot" to R.drawable.ic_redesigned_weather_hot,
        "ice" to R.drawable.ic_redesigned_weather_ice,
        "intermitent_clouds" to R.drawable.ic_redesigned_weather_intermitent_clouds,
        "intermittent_clouds_night" to R.drawable.ic_redesigned_weather_intermittent_clouds_night,
        "mostly_clear_night" to R.drawable.ic_redesigned_weather_mostly_clear_night,
        "mostly_cloudy" to R.drawable.ic_redesigned_weather_mostly_cloudy,
        "mostly_cloudy_night" to R.drawable.ic_redesigned_weather_mostly_cloudy_night,
        "mostly_cloudy_with_flurries" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_flurries,
        "mostly_cloudy_with_flurries_night" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_flurries_night,
        "mostly_cloudy_with_showers" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_showers,
        "mostly_cloudy_with_showers_night" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_showers_night,
        "mostly_cloudy_with_snow" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_snow,
        "mostly_cloudy_with_snow_night" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_snow_night,
        "mostly_cloudy_with_thundershowers" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_thundershowers,
        "mostly_cloudy_with_thundershowers_night" to R.drawable.ic_redesigned_weather_mostly_cloudy_with_thundershowers_night,
        "mostly_sunny" to R.drawable.ic_redesigned_weather_mostly_sunny,
        "partly_cloudy_night" to R.drawable.ic_redesigned_weather_partly_cloudy_night,
        "partly_cloudy_with_showers_night" to R.drawable.ic_redesigned_weather_partly_cloudy_with_showers_night,
        "partly_cloudy_with_thundershowers" to R.drawable.ic_redesigned_weather_partly_cloudy_with_thundershowers,
        "partly_cloudy_with_thundershowers_night" to R.drawable.ic_redesigned_weather_partly_cloudy_with_thundershowers_night,
        "partly_sunny" to R.drawable.ic_redesigned_weather_partly_sunny,
        "partly_sunny_with_flurries" to R.drawable.ic_redesigned_weather_partly_sunny_with_flurries,
        "partly_sunny_with_showers" to R.drawable.ic_redesigned_weather_partly_sunny_with_showers,
        "rain" to R.drawable.ic_redesigned_weather_rain,
        "rain_snow_mix" to R.drawable.ic_redesigned_weather_rain_snow_mix,
        "showers" to R.drawable.ic_redesigned_weather_showers,
        "sleet" to R.drawable.ic_redesigned_weather_sleet,
        "snow" to R.drawable.ic_redesigned_weather_snow,
        "sunny" to R.drawable.ic_redesigned_weather_sunny,
        "thunderstorms" to R.drawable.ic_redesigned_weather_thunderstorms,
        "windy" to R.drawable.ic_redesigned_weather_windy
    )

    /**
     * Returns the mapped id, or the placeholder when the name is absent. For example, "sunny"
     * yields ic_redesigned_weather_sunny, while "Sunny" or "sunny " yields
     * ic_redesigned_weather_placeholder. It never throws and never returns null, so callers can
     * use the result directly as an icon resource.
     */
    fun getWeatherImageRes(imageName: String): Int {
        return iconNameToDrawableMap.getOrDefault(imageName, R.drawable.ic_redesigned_weather_placeholder)
    }
}
