/*
 * Lays out the mobile weather block as one ConstraintLayout. Today's icon sits top-left, the
 * location name and an optional short description sit beside it, and a current/high/low
 * temperature column is pinned top-right. The hourly forecast, a divider and the daily forecast
 * are stacked below. All references are created up front so that siblings can link to one another
 * whatever order they are declared in. Clicks from both forecast sections go through the same
 * itemClicks callback.
 */
package com.global.weather_block.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.ui.view.daily_forecast.DrawDailyForecastMobile
import com.global.weather_block.ui.view.hourly_forecast.DrawHourlyForecast

@Composable
fun WeatherContentMobile(
    weatherParams: WeatherBlockParams,
    itemClicks: (WeatherClickAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The description ref is created even when no description is drawn. Nothing else links to
        // it, so the rows below are placed from the temperature column alone.
        val (today, location, description, temperature, hourlyForecast, dailyForecast, divider) = createRefs()

        // run makes iconRes, locationName, shortDescription and the temperatures resolve against
        // todaysWeatherParams, while the forecast lists are still read explicitly from
        // weatherParams.
        weatherParams.todaysWeatherParams.run {
            // Coil loads iconRes asynchronously and shows the placeholder drawable until it
            // arrives. Size comes before padding, so the end padding is taken from inside the 60dp
            // box and shrinks the drawn image.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(iconRes)
                        .placeholder(R.drawable.ic_redesigned_weather_placeholder)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(today) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(60.dp)
                    .padding(
                        end = DesignSystem.spacing.x2
                    )
            )
            // Name and description fill the space between the icon and the temperature column
            Text(
                text = locationName,
                modifier = Modifier.constrainAs(location) {
                    top.linkTo(parent.top)
                    // fillToConstraints stretches the text from the icon's end to the temperature
                    // column's start, so long names ellipsize instead of running under the
                    // temperatures. Bias 0f keeps short names flush to the start.
                    linkTo(start = today.end, end = temperature.start, bias = 0f)
                    width = Dimension.fillToConstraints
                }.padding(
                    end = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x0
                ),
                color = DesignSystem.color.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystem.font.systemTitleMBold
            )
            val descriptionEndPadding = DesignSystem.spacing.x2
            val descriptionTopPadding = DesignSystem.spacing.x0
            // isNotBlank also skips whitespace-only text, such as "  ", in which case no
            // description Text is composed at all.
            if (shortDescription.isNotBlank()) {
                Text(
                    text = shortDescription,
                    modifier = Modifier.constrainAs(description) {
                        linkTo(start = today.end, end = temperature.start, bias = 0f)
                        top.linkTo(location.bottom)
                        width = Dimension.fillToConstraints
                    }
                        .padding(
                            top = descriptionTopPadding,
                            end = descriptionEndPadding
                        ),
                    color = DesignSystem.color.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = DesignSystem.font.systemTextXSRegular
                )
            }

            // wrapContentSize sizes the column to its widest temperature row. That width decides
            // how much room the name and description get on the left.
            Column(
                modifier = Modifier.constrainAs(temperature) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.wrapContentSize()
            ) {
                DrawCurrentTemperature(
                    currentTemperature,
                    DesignSystem.font.systemTitleSBold
                )
                DrawHighTemperature(
                    highTemperature
                )
                DrawLowTemperature(
                    lowTemperature
                )
            }

            // The hourly forecast hangs off the temperature column's bottom and is centred between
            // the parent edges. The padding adds extra space above it.
            DrawHourlyForecast(
                weatherParams.hourlyForecastList,
                itemClicks,
                Modifier.constrainAs(hourlyForecast) {
                    top.linkTo(temperature.bottom)
                    linkTo(parent.start, parent.end)
                }.padding(
                    top = DesignSystem.spacing.x4
                )
            )

            val spacing = DesignSystem.spacing
            // The divider follows the hourly forecast, with spacing.x3 above and below it
            // separating the two forecast sections.
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(hourlyForecast.bottom)
                    linkTo(parent.start, parent.end)
                }.fillMaxWidth().padding(
                    start = spacing.x0,
                    top = spacing.x3,
                    bottom = spacing.x3
                ),
                color = DesignSystem.color.borderDefault
            )

            // This call receives the dailyForecast and divider references instead of a modifier,
            // so its own constraints are set inside DrawDailyForecastMobile.
            DrawDailyForecastMobile(
                weatherParams.dailyForecastList,
                dailyForecast,
                divider,
                itemClicks
            )
        }
    }
}
