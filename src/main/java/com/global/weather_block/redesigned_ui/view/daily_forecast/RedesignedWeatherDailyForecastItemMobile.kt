/*
 * Draws a horizontally scrolling row of daily forecast cells inside a parent ConstraintLayout.
 * Each cell shows a date, a weather icon loaded in the background, and the high and low
 * temperatures. The row composable remembers a scroll state, passes it and the click callback to
 * scrollToClicks in a launched effect, and then emits one cell per params entry in list order.
 * Within each cell, every element is constrained against the element before it through helper
 * constraint functions.
 */
package com.global.weather_block.redesigned_ui.view.daily_forecast

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.weather_block.R
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.WeatherClickAction

/**
 * Declared on ConstraintLayoutScope so that constrainAs is available; the caller's ref and content
 * block decide where the whole row sits in the parent layout.
 */
@Composable
fun ConstraintLayoutScope.DrawRedesignedDailyForecastMobile(
    ref: ConstrainedLayoutReference,
    params: List<DailyForecastItemParams>,
    itemClicks: (WeatherClickAction) -> Unit,
    content: ConstrainScope.() -> Unit,
) {
    val scrollState = rememberScrollState()
    // Keyed on scrollState, so the effect starts once for the remembered state and restarts only
    // if that state instance changes; the coroutine is cancelled when this composable leaves
    // composition.
    LaunchedEffect(key1 = scrollState) {
        scrollToClicks(
            listState = scrollState,
            itemClicks = itemClicks,
        )
    }

    // constrainAs comes before horizontalScroll, so the Row first gets its place in the parent and
    // its cells can then scroll sideways within that place.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .constrainAs(ref = ref, constrainBlock = content)
            .horizontalScroll(state = scrollState),
    ) {
        // Every cell is composed at once rather than lazily, and an empty list gives an empty row.
        params.forEach { dailyForecastItemParams ->
            WeatherDailyForecastItemMobile(dailyForecastItemParams)
        }
    }
}

@Composable
fun WeatherDailyForecastItemMobile(
    params: DailyForecastItemParams,
) {
    // wrapContentWidth sizes each cell to its widest child, and the end padding spaces the cells
    // apart, including after the last one.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentWidth()
            .padding(end = DesignSystem.spacing.x6),
    ) {

        val (
            day,
            icon,
            highTemperature,
            lowTemperature,
        ) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(ref = day) {
                    drawRedesignedDayTime()
                },
            text = params.date,
            textAlign = TextAlign.Center,
            color = DesignSystem.color.textSecondary,
            maxLines = 1,
            style = DesignSystem.font.systemTextXSBold,
        )

        val iconRes = params.iconRes

        Image(
            modifier = Modifier
                .constrainAs(ref = icon) {
                    // The icon is positioned relative to the day label, and each later text is
                    // placed relative to the element before it.
                    constrainIconTo(day)
                }
                .width(26.dp)
                .height(26.dp)
                .padding(top = DesignSystem.spacing.x1)
                .testTag(tag = iconRes.toString()),
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(iconRes)
                    .placeholder(R.drawable.ic_weather_placeholder)
                    .build()
            ),
            contentDescription = null,
        )

        val high = params.highTemperature

        Text(
            modifier = Modifier
                .constrainAs(ref = highTemperature) {
                    constrainHighTo(icon)
                }
                .padding(
                    start = DesignSystem.spacing.x0,
                    top = DesignSystem.spacing.x2,
                ),
            text = stringResource(R.string.weather_degrees, high.toString()),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = DesignSystem.font.systemTextMBold,
        )

        val low = params.lowTemperature

        Text(
            modifier = Modifier
                .constrainAs(ref = lowTemperature) {
                    // The low temperature is positioned relative to the high temperature text
                    // rather than the icon.
                    constrainLowTo(highTemperature)
                }
                .padding(
                    start = DesignSystem.spacing.x0,
                ),
            text = stringResource(R.string.weather_degrees, low.toString()),
            color = DesignSystem.color.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = DesignSystem.font.systemTextSRegular,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // PreviewContent is wrapped in the theme so that the DesignSystem colors, fonts and spacing
    // resolve in the preview.
    DesignSystemTheme {
        PreviewContent()
    }
}
