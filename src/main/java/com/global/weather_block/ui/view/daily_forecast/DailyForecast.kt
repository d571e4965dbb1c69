/*
 * Draws the daily forecast inside a ConstraintLayout owned by the caller. The caller passes the
 * references and a click callback that always receives WeatherClickAction.Click. The mobile and
 * tablet variants differ only in how the row is placed and spaced. Both draw each day with the
 * private DailyForecastItem, a small ConstraintLayout that stacks label, icon, high and low in a
 * centred column.
 */
package com.global.weather_block.ui.view.daily_forecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.global.design_system.theme.DesignSystem
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.WeatherClickAction

/**
 * Mobile daily forecast: one column per day (label, icon, high, low) in a row that scrolls
 * sideways, hung below the divider. A tap on the row is a tap on the block.
 */
@Composable
fun ConstraintLayoutScope.DrawDailyForecastMobile(
    params: List<DailyForecastItemParams>,
    ref: ConstrainedLayoutReference,
    divider: ConstrainedLayoutReference,
    itemClicks: (WeatherClickAction) -> Unit,
) {
    // The whole scrolling row is one clickable area, so a tap cannot tell one day from another.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .constrainAs(ref) {
                top.linkTo(divider.bottom)
                start.linkTo(parent.start)
            }
            .horizontalScroll(rememberScrollState())
            .clickable { itemClicks(WeatherClickAction.Click) },
    ) {
        // Days are drawn in list order; nothing here sorts them.
        params.forEach { DailyForecastItem(it) }
    }
}

/**
 * Tablet daily forecast: the days spread across the width the caller's constraints give the row.
 */
@Composable
fun ConstraintLayoutScope.DrawDailyForecastTablet(
    ref: ConstrainedLayoutReference,
    params: List<DailyForecastItemParams>,
    itemClicks: (WeatherClickAction) -> Unit,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // There is no horizontalScroll here, so days that do not fit the given width cannot be reached
    // by scrolling.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .constrainAs(ref, constrainBlock)
            .padding(start = DesignSystem.spacing.x4)
            .clickable { itemClicks(WeatherClickAction.Click) },
    ) {
        params.forEach { DailyForecastItem(it) }
    }
}

/** One day: its label, icon, high and low, each under the one before. */
@Composable
private fun DailyForecastItem(params: DailyForecastItemParams) {
    // The end padding is the gap to the next day, and the last day keeps it too.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentWidth()
            .padding(end = DesignSystem.spacing.x6),
    ) {
        // createRefs destructures into four refs. Each constrain block links only a top and the
        // horizontal centre, so each line's width is left to its content.
        val (day, icon, high, low) = createRefs()
        DrawDayTime(day, params.time) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
        DrawWeatherDayIcon(icon, params.iconRes, 26.dp) {
            top.linkTo(day.bottom)
            centerHorizontallyTo(parent)
        }
        // maxTemperature and minTemperature are non-null Ints, so a missing high or low has to be
        // settled before these params are built.
        DrawForecastDayHighTemperature(high, params.maxTemperature) {
            top.linkTo(icon.bottom)
            centerHorizontallyTo(parent)
        }
        DrawForecastDayLowTemperature(low, params.minTemperature) {
            top.linkTo(high.bottom)
            centerHorizontallyTo(parent)
        }
    }
}
