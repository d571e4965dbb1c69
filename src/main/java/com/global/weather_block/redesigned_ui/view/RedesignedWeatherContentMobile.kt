/*
 * Lays out a mobile weather block in a single ConstraintLayout, filled from WeatherBlockParams.
 * The left side holds an icon, the location and today's short description, and the right side
 * stacks the current, high and low temperatures. Below them come a horizontally scrolling hourly
 * forecast grouped under headers, a divider, and a horizontally scrolling daily forecast. The
 * vertical constraints form one chain: high under current, low under high, hourly under low,
 * divider under hourly, daily under divider. Moving or removing one of these links therefore
 * shifts everything beneath it. The only output is itemClicks, which gets one event the first time
 * each forecast row starts to scroll.
 */
package com.global.weather_block.redesigned_ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.ui_components.compose.isAnySizeTablet
import com.global.weather_block.R
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.redesigned_ui.view.daily_forecast.WeatherDailyForecastItemMobile
import com.global.weather_block.redesigned_ui.view.hourly_forecast.DrawRedesignedHeader
import com.global.weather_block.redesigned_ui.view.hourly_forecast.RedesignedWeatherHourlyForecastItem
import kotlinx.coroutines.flow.first

/**
 * Renders the block with no local state of its own besides two scroll states, and reports scroll
 * events through itemClicks.
 */
@Composable
fun RedesignedWeatherContentMobile(weatherParams: WeatherBlockParams, itemClicks: (WeatherClickAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // A reference is created for all nine elements, including the description and the current
        // temperature, which are emitted only conditionally.
        val (weatherIcon,
            locationName,
            currentTemperatureDescription,
            currentTemperature,
            lowTemperature,
            highTemperature,
            hrForecast,
            dailyForecast,
            divider,
        ) = createRefs()

        // The box is 60dp plus x2 wide, and the end padding of x2 is taken from inside that width,
        // so the drawn image stays 60 by 60. The placeholder drawable is shown while iconRes
        // loads.
        Image(
            modifier = Modifier
                .constrainAs(weatherIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .width(60.dp + DesignSystem.spacing.x2)
                .height(60.dp)
                .padding(end = DesignSystem.spacing.x2),
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(weatherParams.todaysWeatherParams.iconRes)
                    .placeholder(R.drawable.ic_weather_placeholder)
                    .build()
            ),
            contentDescription = null,
        )
        // The location name sits at the top, between the icon and the current temperature, and is
        // cut to one ellipsized line.
        Text(
            text = weatherParams.todaysWeatherParams.locationName,
            modifier = Modifier
                .constrainAs(locationName) {
                    top.linkTo(parent.top)
                    start.linkTo(weatherIcon.end)
                    end.linkTo(currentTemperature.start)
                    // fillToConstraints sizes the text to the gap between the icon's end and the
                    // temperature's start, so a long name is ellipsized instead of running under
                    // the temperature.
                    width = Dimension.fillToConstraints
                }
                .padding(
                    top = DesignSystem.spacing.x2,
                    end = DesignSystem.spacing.x2,
                    bottom = DesignSystem.spacing.x1,
                ),
            color = DesignSystem.color.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = DesignSystem.font.systemTitleSBold
        )
        // The description is emitted only when it has a non-whitespace character, so an empty or
        // all-space description leaves no text and no padding behind.
        if (weatherParams.todaysWeatherParams.shortDescription.isNotBlank()) {
        Text(
            text = weatherParams.todaysWeatherParams.shortDescription,
            modifier = Modifier
                .constrainAs(currentTemperatureDescription) {
                    // Anchored under the location name and bounded by the same icon and
                    // temperature edges, so both texts share one column.
                    top.linkTo(locationName.bottom)
                    start.linkTo(weatherIcon.end)
                    end.linkTo(currentTemperature.start)
                    width = Dimension.fillToConstraints
                }
                .padding(end = DesignSystem.spacing.x2),
            color = DesignSystem.color.textSecondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = DesignSystem.font.systemTextSRegular
        )}
            // The current temperature appears only when it is non-null; the number goes through
            // temp.toString() into the weather_degrees string.
            weatherParams.todaysWeatherParams.currentTemperature?.let { temp ->
                Text(
                    text = stringResource(id = R.string.weather_degrees, temp.toString()),
                    modifier = Modifier
                        .constrainAs(currentTemperature) {
                            // The top is linked to the location name's top rather than the parent,
                            // so the temperature lines up with the first text row.
                            top.linkTo(locationName.top)
                            end.linkTo(parent.end)
                        }
                        .padding(
                            top = DesignSystem.spacing.x1,
                            end = DesignSystem.spacing.x3
                        ),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTitleSBold
                )
            }
            // A null high temperature is shown as "-" inside the high_temperature string. The text
            // hangs under the current temperature, aligned to its end.
            Text(
                text = stringResource(
                    id = R.string.high_temperature,
                    weatherParams.todaysWeatherParams.highTemperature?.toString() ?: "-"
                ),
                modifier = Modifier
                    .constrainAs(highTemperature) {
                        top.linkTo(currentTemperature.bottom)
                        end.linkTo(currentTemperature.end)
                    }
                    .padding(
                        start = DesignSystem.spacing.x0,
                        bottom = DesignSystem.spacing.x0
                    ),
                color = DesignSystem.color.textPrimary,
                style = DesignSystem.font.systemTextSBold
            )
            // The low temperature follows the same null-to-"-" rule, sits under the high
            // temperature and is aligned to its end, so the three values form a right-aligned
            // stack.
            Text(
                text = stringResource(
                    id = R.string.low_temperature,
                    weatherParams.todaysWeatherParams.lowTemperature?.toString() ?: "-"
                ),
                modifier = Modifier
                    .constrainAs(lowTemperature) {
                        top.linkTo(highTemperature.bottom)
                        end.linkTo(highTemperature.end)
                    }
                    .padding(
                        start = DesignSystem.spacing.x0,
                        bottom = DesignSystem.spacing.x0
                    ),
                color = DesignSystem.color.textSecondary,
                style = DesignSystem.font.systemTextSRegular
            )

            // The scroll state is remembered, so the LaunchedEffect below keeps the same key
            // across recompositions and does not restart.
            val hourlyForecastState = rememberScrollState()
            // Reports the first scroll of the hourly forecast
            LaunchedEffect(hourlyForecastState) {
                // snapshotFlow emits each change of isScrollInProgress, and first { it } suspends
                // until it becomes true, then the flow ends. A user who drags the row three times
                // therefore produces one HourlyForecastScrolled event while this composable stays
                // in composition.
                snapshotFlow { hourlyForecastState.isScrollInProgress }.first { it }
                itemClicks(WeatherClickAction.HourlyForecastScrolled)
            }

            // The hourly row is placed under the low temperature at the parent's start;
            // horizontalScroll lets its content run wider than the screen.
            Row(
                modifier = Modifier
                    .constrainAs(hrForecast) {
                        top.linkTo(lowTemperature.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        top = DesignSystem.spacing.x2,
                    )
                    .horizontalScroll(hourlyForecastState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Tablets get an x4 leading gap before the first group, and every other device
                // gets x0.
                val startPadding =
                    if (isAnySizeTablet()) DesignSystem.spacing.x4 else DesignSystem.spacing.x0
                Spacer(modifier = Modifier.width(startPadding))
                // Each list entry is destructured into a header and its hours. Each pair becomes a
                // column with the header drawn above a row of hour items.
                weatherParams.hourlyForecastList.forEach { (header, hours) ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        header.DrawRedesignedHeader()
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            hours.forEach { hour ->
                                RedesignedWeatherHourlyForecastItem(hour)
                                // A spacer follows every hour, including the last one in a group,
                                // so an x6 gap also separates one group from the next.
                                Spacer(modifier = Modifier.width(DesignSystem.spacing.x6))
                            }
                        }
                    }
                }
            }

            // The divider hangs under the hourly row, spans the full width and uses x3 padding
            // above and below as vertical breathing room.
            Divider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(hrForecast.bottom)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = DesignSystem.spacing.x0,
                        top = DesignSystem.spacing.x3,
                        bottom = DesignSystem.spacing.x3,
                    ),
                color = colorResource(id = R.color.stack_divider)
            )

            // The daily row gets its own scroll state and its own once-only effect, so each row
            // reports its first scroll separately.
            val dailyForecastListState = rememberScrollState()
            // Reports the first scroll of the daily forecast
            LaunchedEffect(dailyForecastListState) {
                // As with the hourly row, this waits for the first true value of
                // isScrollInProgress and then sends DailyForecastScrolled a single time.
                snapshotFlow { dailyForecastListState.isScrollInProgress }.first { it }
                itemClicks(WeatherClickAction.DailyForecastScrolled)
            }

            // The daily row starts under the divider at the parent's start; its items are emitted
            // back to back, with no spacers, in list order.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(dailyForecast) {
                        top.linkTo(divider.bottom)
                        start.linkTo(parent.start)
                    }
                    .horizontalScroll(dailyForecastListState)
            ) {

                weatherParams.dailyForecastList.forEach { forecast ->
                    WeatherDailyForecastItemMobile(forecast)
                }
            }
    }
}

/**
 * The preview shows only the block container with its title, the "global" argument and a footer
 * icon. Its content lambda is empty, so the weather layout above is not rendered here.
 */
@Preview
@Composable
private fun MobilePreview() {
    RedesignedBlockContainer(
        params = BlockContainerParams(
            "Mobile Weather Preview",
            "global",
            footerIcon = R.drawable.accuweather_logo
        )
    ) {
    }
}
