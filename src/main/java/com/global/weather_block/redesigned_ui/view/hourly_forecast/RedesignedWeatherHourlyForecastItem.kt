/*
 * Draws one hourly forecast entry as a centred column: a time label, a 26 dp weather icon, then
 * the temperature. The public composable splits a HourlyWeatherParams across three private
 * drawers. Spacing, colours and fonts all come from DesignSystem, and the preview wraps the entry
 * in DesignSystemTheme.
 */
package com.global.weather_block.redesigned_ui.view.hourly_forecast

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.weather_block.R
import com.global.weather_block.domain.ui.HourlyWeatherParams

@Composable
fun RedesignedWeatherHourlyForecastItem(itemParams: HourlyWeatherParams) {
  // wrapContentWidth sizes the column to its widest child, so the entry's width follows its time
  // label, icon or temperature text.
  Column(
    modifier = Modifier
      .wrapContentWidth()
      .padding(top = DesignSystem.spacing.x1),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    DrawTime(
      time = itemParams.time,
    )
    DrawWeatherIcon(
      iconRes = itemParams.iconRes,
      sizeDp = 26.dp,
    )
    DrawTemperature(
      temperature = itemParams.temperature,
    )
  }
}

@Composable
private fun DrawTime(time: String) {
  Text(
    text = time,
    color = DesignSystem.color.textSecondary,
    textAlign = TextAlign.Center,
    maxLines = 1,
    style = DesignSystem.font.systemTextXSBold,
  )
}

@Composable
private fun DrawWeatherIcon(
  @DrawableRes iconRes: Int,
  sizeDp: Dp,
) {
  // Size is set before padding, so the top padding sits inside the 26 dp box and the image is
  // drawn smaller rather than the slot growing. The test tag is the drawable id as text. The
  // placeholder drawable is shown until Coil has loaded the resource.
  Image(
    modifier = Modifier
      .width(sizeDp)
      .height(sizeDp)
      .padding(top = DesignSystem.spacing.x1)
      .testTag(iconRes.toString()),
    painter = rememberAsyncImagePainter(
      ImageRequest.Builder(LocalContext.current)
        .data(data = iconRes)
        .placeholder(R.drawable.ic_weather_placeholder)
        .build()
    ),
    contentDescription = null,
  )
}

@Composable
private fun DrawTemperature(temperature: Int) {
  Text(
    modifier = Modifier
      .padding(top = DesignSystem.spacing.x2),
    text = stringResource(id = R.string.weather_degrees, temperature.toString()),
    color = DesignSystem.color.textPrimary,
    textAlign = TextAlign.Center,
    maxLines = 1,
    style = DesignSystem.font.systemTextMBold,
  )
}

/**
 * Renders one entry with fixed sample values inside DesignSystemTheme.
 */
@Composable
private fun RedesignedPreview() {
  DesignSystemTheme {
    RedesignedWeatherHourlyForecastItem(
      itemParams = HourlyWeatherParams(
        time = "00 Ð§",
        iconRes = R.drawable.ic_sun,
        temperature = 22,
      )
    )
  }
}
