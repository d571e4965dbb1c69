/*
 * Draws the hourly forecast as one sideways-scrolling row of day columns. Each column is a
 * one-line day label over a row of that day's hours, drawn by WeatherHourlyForecastItem. The
 * caller's modifier places the whole row.
 */
package com.global.weather_block.ui.view.hourly_forecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import com.global.weather_block.domain.ui.HourlyForecastParams
import com.global.weather_block.domain.ui.WeatherClickAction

/**
 * The hourly forecast: each day's label over its hours, all days in one row that scrolls
 * sideways. A tap on the row is a tap on the block.
 */
@Composable
fun DrawHourlyForecast(
    params: List<HourlyForecastParams>,
    itemClicks: (WeatherClickAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its size and placement apply before the
    // scroll and the click.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .clickable { itemClicks(WeatherClickAction.Click) },
    ) {
        // The end padding on each column is the gap between days, and the last day keeps it too.
        params.forEach { day ->
            Column(modifier = Modifier.padding(end = DesignSystem.spacing.x4)) {
                // maxLines = 1 keeps a long day label to a single line above the hours.
                Text(
                    text = day.day,
                    color = DesignSystem.color.textPrimary,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextXSBold,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)) {
                    // Hours are drawn in list order, spaced by the same x4 step used between days.
                    day.hourlyWeather.forEach { WeatherHourlyForecastItem(it) }
                }
            }
        }
    }
}
