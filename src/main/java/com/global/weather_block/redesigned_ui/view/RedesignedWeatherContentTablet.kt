/*
 * Renders the tablet layout of a weather block inside one ConstraintLayout. Today's weather sits
 * at the top: an icon, the location name, an optional description, the current temperature, high
 * and low values, and a vertical divider. A horizontally scrolling hourly forecast row sits below,
 * then a horizontal divider, then a scrolling daily forecast row. Each child is placed through a
 * constraint builder that takes the references of its neighbours. Both scroll states are handed to
 * effects along with itemClicks, so forecast scrolling can be reported to the caller.
 */
package com.global.weather_block.redesigned_ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.ui_components.compose.isAnySizeTablet
import com.global.weather_block.R
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.redesigned_ui.view.daily_forecast.WeatherDailyForecastItemTablet
import com.global.weather_block.redesigned_ui.view.hourly_forecast.DrawRedesignedHeader
import com.global.weather_block.redesigned_ui.view.hourly_forecast.RedesignedWeatherHourlyForecastItem

@Composable
fun RedesignedWeatherContentTablet(
    weatherParams: WeatherBlockParams,
    itemClicks: (WeatherClickAction) -> Unit
) {
    weatherParams.let { params ->
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // All ten references are created up front so that any builder can point at a sibling.
            // The shortDescription and feelsLikeTemperature references are passed to later
            // builders even when their Text is not emitted.
            val (
                icon,
                locationName,
                shortDescription,
                feelsLikeTemperature,
                todaysTemperature,
                highTemperature,
                verticalDivider,
                hourlyForecastRow,
                dailyForecastRow,
                horizontalDivider
            ) = createRefs()

            params.todaysWeatherParams.run {
                // The icon's width grows by iconEndSpace and its end padding takes the same amount
                // back. The picture itself stays 70dp wide, while the slot the constraints see is
                // 70dp plus the spacing.
                val iconEndSpace = DesignSystem.spacing.x0
                // Coil loads iconRes asynchronously and shows the placeholder drawable until the
                // load finishes. A null content description marks the image as decorative.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(iconRes)
                            .placeholder(R.drawable.ic_weather_placeholder)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(icon) {
                            iconConstraint()
                        }
                        .width(70.dp + iconEndSpace)
                        .height(70.dp)
                        .padding(end = iconEndSpace)
                )

                // Inside this scope, the bare name locationName resolves to the destructured
                // layout reference. The this@run qualifier is needed to read the text property
                // instead.
                Text(
                    text = this@run.locationName,
                    modifier = Modifier
                        .constrainAs(locationName) {
                            locationNameConstraint(verticalDivider, icon)
                        }
                        .padding(top = DesignSystem.spacing.x0, end = DesignSystem.spacing.x6, bottom = DesignSystem.spacing.x1),
                    color = DesignSystem.color.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTitleSBold,
                )

                // A blank or whitespace-only description emits no Text, so nothing is bound to the
                // shortDescription reference.
                if (this@run.shortDescription.isNotBlank()) {
                    Text(
                        text = this@run.shortDescription,
                        modifier = Modifier
                            .constrainAs(shortDescription) {
                                shortDescriptionConstraint(verticalDivider, locationName)
                            }
                            .padding(end = DesignSystem.spacing.x6),
                        color = DesignSystem.color.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DesignSystem.font.systemTextSRegular,
                    )
                }

                // When currentTemperature is null the whole temperature Text is skipped. The value
                // is formatted through the weather_degrees string resource and bound to the
                // feelsLikeTemperature reference.
                currentTemperature?.let {
                    Text(
                        text = stringResource(
                            R.string.weather_degrees,
                            currentTemperature.toString()
                        ),
                        modifier = Modifier
                            .constrainAs(feelsLikeTemperature) {
                                temperatureConstraint(
                                    this@run,
                                    shortDescription,
                                    locationName
                                )
                            }
                            .padding(top = DesignSystem.spacing.x1, end = DesignSystem.spacing.x0),
                        color = DesignSystem.color.textPrimary,
                        style = DesignSystem.font.systemDisplaySBold,
                    )
                }

                // A null high temperature shows "-" instead, so this line is always emitted. It is
                // qualified with this@run for the same shadowing reason as locationName.
                Text(
                    text = stringResource(R.string.high_temperature, this@run.highTemperature?.toString() ?: "-"),
                    modifier = Modifier
                        .constrainAs(highTemperature) {
                            highTemperatureConstraint(feelsLikeTemperature)
                        }
                        .padding(start = DesignSystem.spacing.x2, bottom = DesignSystem.spacing.x2),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTextSBold,
                )

                // The low-temperature text is bound to the todaysTemperature reference and placed
                // relative to the high temperature. It also falls back to "-" when the value is
                // null.
                Text(
                    text = stringResource(R.string.low_temperature, lowTemperature?.toString() ?: "-"),
                    modifier = Modifier
                        .constrainAs(todaysTemperature) {
                            temperatureConstraint2(highTemperature)
                        }
                        .padding(start = DesignSystem.spacing.x1, bottom = DesignSystem.spacing.x2),
                    color = DesignSystem.color.textSecondary,
                    style = DesignSystem.font.systemTextSRegular
                )
                // The helper receives the ConstraintLayout scope explicitly because constrainAs is
                // only reachable as a member of that scope.
                DrawVerticalDivider(this@ConstraintLayout, verticalDivider) {
                    verticalDividerConstraint(
                        this@run,
                        highTemperature,
                        feelsLikeTemperature,
                        icon
                    )
                }
            }

            // Each list element is destructured into a header and its hours, so every group draws
            // its header above its own row of hourly items.
            params.hourlyForecastList.let { hourlyForecastList ->
                val scrollState = rememberScrollState()
                // The effect is keyed on a remembered scroll state. It therefore starts once when
                // this block enters composition and restarts only if a different state object is
                // supplied.
                LaunchedEffect(scrollState) {
                    redesignedHourlyForecastEffect(scrollState, itemClicks)
                }
                Row(
                    modifier = Modifier
                        .constrainAs(hourlyForecastRow) {
                            hourlyForecastRowConstraint(horizontalDivider)
                        }
                        .padding(top = DesignSystem.spacing.x0)
                        .horizontalScroll(scrollState)
                ) {
                    // The leading gap before the first group is x4 on any tablet size and x0
                    // otherwise.
                    Spacer(
                        modifier = Modifier.width(
                            if (isAnySizeTablet()) DesignSystem.spacing.x4 else DesignSystem.spacing.x0
                        )
                    )
                    hourlyForecastList.forEach { (header, hours) ->
                        Column {
                            DrawRedesignedHeader(header)
                            Row {
                                hours.forEach { item ->
                                    RedesignedWeatherHourlyForecastItem(item)
                                    // A spacer follows every hourly item, the last one included,
                                    // so each group also ends with an x6 gap.
                                    Spacer(modifier = Modifier.width(DesignSystem.spacing.x6))
                                }
                            }
                        }
                    }
                }
            }

            // Padding comes after fillMaxWidth, so the line is inset by x4 at the start and gains
            // x3 of space above and below inside the full-width slot.
            Divider(
                modifier = Modifier
                    .constrainAs(horizontalDivider) {
                        horizontalDividerConstraint(hourlyForecastRow, verticalDivider)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = DesignSystem.spacing.x4,
                        top = DesignSystem.spacing.x3,
                        bottom = DesignSystem.spacing.x3
                    ),
                color = colorResource(id = R.color.stack_divider)
            )

            // The daily row keeps its own scroll state, separate from the hourly row, so each row
            // scrolls and reports on its own.
            params.dailyForecastList.let { dailyForecastList ->
                val scrollState = rememberScrollState()
                LaunchedEffect(scrollState) {
                    redesignedDailyForecastEffect(scrollState, itemClicks)
                }
                Row(
                    modifier = Modifier
                        .constrainAs(dailyForecastRow) {
                            dailyForecastRowConstraint(horizontalDivider)
                        }
                        .horizontalScroll(scrollState),
                ) {
                    // Unlike the hourly row, the daily row always starts with an x4 gap, whatever
                    // the device size.
                    Spacer(modifier = Modifier.width(DesignSystem.spacing.x4))
                    dailyForecastList.forEach { item ->
                        WeatherDailyForecastItemTablet(item)
                    }
                }
            }
        }
    }
}

/**
 * Draws the vertical divider and applies the constraints the caller supplies. The function is
 * inline with a crossinline lambda because constraints runs inside the constrainAs lambda, where a
 * non-local return is not allowed.
 */
@Composable
private inline fun DrawVerticalDivider(
    constraintLayoutScope: ConstraintLayoutScope,
    verticalDivider: ConstrainedLayoutReference,
    crossinline constraints: ConstrainScope.() -> Unit,
) {
    Divider(
        modifier = constraintLayoutScope
            .run {
                // Running on the supplied scope brings its constrainAs member extension into reach
                // from outside the ConstraintLayout body.
                Modifier.constrainAs(verticalDivider) { constraints() }
            }
            .padding(start = 190.dp)
            .width(1.3.dp),
        color = colorResource(id = R.color.stack_divider)
    )
}

/**
 * Previews the container at 820 by 1180 dp, a tablet-sized canvas. The content lambda is empty, so
 * only the container itself renders.
 */
@Preview(showBackground = true, widthDp = 820, heightDp = 1180)
@Composable
fun TabletPreview() {
    RedesignedBlockContainer(
        blockContainerParams = BlockContainerParams("Tablet Weather Preview", protocolType = "global", iconRes = R.drawable.accuweather_logo),
        content = {
        },
    )
}
