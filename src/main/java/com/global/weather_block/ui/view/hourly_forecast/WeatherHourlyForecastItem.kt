/*
 * Draws one hourly forecast entry as a centred column of time label, weather icon and temperature,
 * taking every value from a HourlyWeatherParams. The three helper composables are public, and each
 * draws one of those parts with fixed styles. They mirror the daily forecast views but are
 * positioned by the Column rather than by constraints.
 */
package com.global.weather_block.ui.view.hourly_forecast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.weather_block.domain.ui.HourlyWeatherParams
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth

@Composable
fun WeatherHourlyForecastItem(
    params: HourlyWeatherParams
) {
    // wrapContentWidth lets the column take the width of its widest child, so the entry's width
    // depends on the label and temperature text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = DesignSystem.spacing.x1)
    ) {
        TimeText(params.time)
        WeatherIcon(params.iconRes)
        TemperatureText(params.temperature)
    }
}

@Composable
fun TemperatureText(temperature: Int) {
    // Formats the value through the weather_degrees resource; the spacing.x2 top padding separates
    // it from the icon above.
    Text(
        text = stringResource(id = R.string.weather_degrees, temperature.toString()),
        modifier = Modifier.padding(top = DesignSystem.spacing.x2),
        color = DesignSystem.color.textPrimary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = DesignSystem.font.systemTextMBold
    )
}

@Composable
fun TimeText(time: String) {
    Text(
        text = time,
        color = DesignSystem.color.textSecondary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = DesignSystem.font.systemTextXSBold
    )
}

@Composable
fun WeatherIcon(iconRes: Int) {
    // The size is fixed at 26.dp, and the top padding applied after it shrinks the drawn area
    // inside that square instead of enlarging it. The placeholder shows until Coil resolves the
    // resource, and the tag is the resource id as text.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(iconRes)
                .placeholder(R.drawable.ic_redesigned_weather_placeholder)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .width(26.dp)
            .height(26.dp)
            .padding(top = DesignSystem.spacing.x1)
            .testTag("$iconRes")
    )
}
