/*
 * Lays out a tablet weather block in one ConstraintLayout. The left column stacks today's icon,
 * location, an optional description and a row of current, high and low temperatures. A vertical
 * divider sets the right edge of the left column. To its right sit the hourly forecast, a
 * horizontal divider and the daily forecast. The right column's width comes from the horizontal
 * divider, which spans from the vertical divider to the parent's end, and both forecast blocks
 * copy its start and end. Clicks reach the caller only through the two forecast blocks, which
 * receive itemClicks.
 */
package com.global.weather_block.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.player.R
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.ui.view.daily_forecast.DrawDailyForecastTablet
import com.global.weather_block.ui.view.hourly_forecast.DrawHourlyForecast

/**
 * Only the hourly and daily forecast composables receive itemClicks, so the today's-weather column
 * has no click handling here.
 */
@Composable
fun WeatherContentTablet(
    weatherParams: WeatherBlockParams,
    itemClicks: (WeatherClickAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // All ten references exist up front, so a constraint may point at a child placed further
        // down, such as the hourly block linking to divider2. The description reference is still
        // created when no description is drawn.
        val (
            icon,
            locationName,
            description,
            currentTemperature,
            lowTemperature,
            highTemperature,
            divider,
            hourlyForecastBlock,
            dailyForecastBlock,
            divider2,
        ) = createRefs()

        val todaysWeatherParams = weatherParams.todaysWeatherParams
        // Coil loads iconRes asynchronously, and the placeholder drawable shows until the load
        // finishes. Padding comes after size, so the end inset is taken from inside the 70dp box
        // rather than added to it.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(todaysWeatherParams.iconRes)
                    .placeholder(R.drawable.ic_redesigned_weather_placeholder)
                    .build(),
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(70.dp)
                .padding(
                    end = DesignSystem.spacing.x0,
                ),
        )

        Text(
            text = todaysWeatherParams.locationName,
            modifier = Modifier
                .constrainAs(locationName) {
                    // The text spans from the parent start to the vertical divider's end with
                    // fillToConstraints, so a long location name is cut with an ellipsis instead
                    // of crossing into the forecasts. Bias 0 keeps the text start-aligned.
                    linkTo(start = parent.start, end = divider.end, bias = 0f)
                    top.linkTo(icon.bottom)
                    width = Dimension.fillToConstraints
                }
                .padding(
                    top = DesignSystem.spacing.x1,
                    end = DesignSystem.spacing.x4,
                ),
            color = DesignSystem.color.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTitleMBold,
        )

        // The description is composed only when it has non-blank text. The same check is repeated
        // in the current-temperature constraints, so both conditions must change together or the
        // temperature would anchor to an absent child.
        if (todaysWeatherParams.shortDescription
                .isNotBlank()
        ) {
            Text(
                text = todaysWeatherParams.shortDescription,
                modifier = Modifier
                    .constrainAs(description) {
                        linkTo(start = parent.start, end = divider.end, bias = 0f)
                        top.linkTo(locationName.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        top = DesignSystem.spacing.x1,
                        end = DesignSystem.spacing.x4,
                    ),
                color = DesignSystem.color.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = DesignSystem.font.systemTextXSRegular,
            )
        }

        // The current temperature hangs below the description when one is shown, and otherwise
        // directly below the location name.
        DrawCurrentTemperature(
            todaysWeatherParams.currentTemperature,
            DesignSystem.font.systemDisplaySBold,
            DesignSystem.spacing.x2,
            Modifier
                .constrainAs(currentTemperature) {
                    start.linkTo(parent.start)
                    if (todaysWeatherParams.shortDescription.isNotBlank()) {
                        top.linkTo(description.bottom)
                    } else {
                        top.linkTo(locationName.bottom)
                    }
                },
        )

        // High and low temperatures form a chain after the current temperature, each aligned on
        // the bottom edge of the one before. Their baselines therefore follow the larger
        // current-temperature text.
        DrawHighTemperature(
            todaysWeatherParams.highTemperature,
            DesignSystem.spacing.x2,
            DesignSystem.spacing.x1,
            Modifier
                .constrainAs(highTemperature) {
                    bottom.linkTo(currentTemperature.bottom)
                    start.linkTo(currentTemperature.end)
                },
        )
        DrawLowTemperature(
            todaysWeatherParams.lowTemperature,
            DesignSystem.spacing.x1,
            DesignSystem.spacing.x1,
            Modifier
                .constrainAs(lowTemperature) {
                    bottom.linkTo(highTemperature.bottom)
                    start.linkTo(highTemperature.end)
                },
        )
        // The divider's measured width includes its 176dp start padding plus the stroke. Its end
        // edge therefore sits about 176dp from the parent start, which caps the left column's text
        // width and marks where divider2 begins.
        DrawVerticalDivider(divider) {
            start.linkTo(parent.start)
            // Stretch down to whichever temperature row is shown last
            linkTo(
                top = icon.top,
                bottom = if (todaysWeatherParams.highTemperature != null) {
                    highTemperature.bottom
                } else {
                    currentTemperature.bottom
                },
            )
            height = Dimension.fillToConstraints
        }

        DrawHourlyForecast(
            weatherParams.hourlyForecastList,
            itemClicks,
            Modifier
                .constrainAs(hourlyForecastBlock) {
                    // The hourly block takes its horizontal bounds from divider2, so it gets the
                    // full right-column width.
                    linkTo(divider2.start, divider2.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
                .padding(
                    top = DesignSystem.spacing.x0,
                ),
        )

        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider2) {
                    top.linkTo(hourlyForecastBlock.bottom)
                    // divider2's start padding of x4 leaves a gap after the vertical divider. The
                    // top and bottom padding of x3 space it from the hourly block above and the
                    // daily block below.
                    linkTo(divider.end, parent.end)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(
                    start = DesignSystem.spacing.x4,
                    top = DesignSystem.spacing.x3,
                    bottom = DesignSystem.spacing.x3,
                ),
            color = DesignSystem.color.borderDefault,
        )

        // Like DrawVerticalDivider, the daily forecast receives its reference and a constraint
        // lambda. It is placed under divider2 with the same horizontal bounds as the hourly block.
        DrawDailyForecastTablet(dailyForecastBlock, weatherParams.dailyForecastList, itemClicks) {
            top.linkTo(divider2.bottom)
            linkTo(divider2.start, divider2.end)
            width = Dimension.fillToConstraints
        }
    }
}

// Thin vertical separator between today's weather and the forecasts.
@Composable
private inline fun ConstraintLayoutScope.DrawVerticalDivider(
    ref: ConstrainedLayoutReference,
    crossinline constrainBlock: ConstrainScope.() -> Unit,
) {
    // constrainBlock is crossinline because it is invoked inside the constrainAs lambda rather
    // than directly in this inline function. The padding is applied before the width, so the 176dp
    // is added to the divider's layout size, and the line is drawn after that offset.
    VerticalDivider(
        modifier = Modifier
            .constrainAs(ref) { constrainBlock() }
            .padding(start = 176.dp)
            .width(DesignSystem.stroke.x1),
        color = DesignSystem.color.borderDefault,
    )
}

@Composable
@Preview(device = Devices.TABLET)
internal fun TabletPreview() {
    // The preview renders only the block container with sample title, theme, subtitle and logo.
    // Its content lambda is empty.
    BlockContainer(
        BlockContainerParams(
            title = "Tablet Weather Preview",
            theme = "global",
            subtitle = "global",
            topRightLogo = R.drawable.accuweather_logo,
        ),
    ) {
    }
}
