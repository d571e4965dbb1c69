/*
 * Renders a tablet daily forecast as a horizontally scrolling row of per-day cells, placed inside
 * a parent ConstraintLayout. The row composable owns the scroll state and hands it, together with
 * the click callback, to handleItemClicks inside a LaunchedEffect. It then emits a leading spacer
 * and one cell per params entry, in list order. Each cell lays out date text, a weather icon and
 * high and low temperatures in its own ConstraintLayout, using constraint helpers that receive the
 * references of neighbouring views.
 */
package com.global.weather_block.redesigned_ui.view.daily_forecast

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.global.weather_block.R
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.WeatherClickAction

/**
 * Must be called from a ConstraintLayoutScope because the row is attached to the caller's layout
 * through ref and content; an empty params list still yields a row holding only the leading
 * spacer.
 */
@Composable
internal fun ConstraintLayoutScope.DrawRedesignedDailyForecastTablet(
    ref: ConstrainedLayoutReference,
    params: List<DailyForecastItemParams>,
    itemClicks: (WeatherClickAction) -> Unit,
    content: ConstrainScope.() -> Unit
) {
    // rememberScrollState returns the same state across recompositions, so the effect keyed on it
    // starts once when this enters composition and is cancelled when it leaves; itemClicks is not
    // a key, so a new lambda passed later does not restart it.
    val state = rememberScrollState()
    LaunchedEffect(key1 = state) {
        handleItemClicks(state, itemClicks)
    }
    Row(
        modifier = Modifier
            .constrainAs(ref, content)
            .horizontalScroll(state),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Inset before the first cell only; spacing between and after cells comes from each cell's
        // end padding.
        Spacer(
            modifier = Modifier.width(DesignSystem.spacing.x4)
        )
        params.forEach { WeatherDailyForecastItemTablet(params = it) }
    }
}

@Composable
fun WeatherDailyForecastItemTablet(params: DailyForecastItemParams) {
    // wrapContentWidth sizes each cell to its widest child, and the end padding separates
    // consecutive cells in the scrolling row.
    ConstraintLayout(modifier = Modifier
        .wrapContentWidth()
        .padding(end = DesignSystem.spacing.x6)) {
        val (dayTime, image, tempHigh, tempLow) = createRefs()
        Text(
            modifier = Modifier.constrainAs(dayTime, redesignedDayTimeConstraints()),
            text = params.date,
            style = DesignSystem.font.systemTextXSBold,
            color = DesignSystem.color.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // Padding is applied after the 40 dp size, so it shrinks the drawn area inside that square
        // rather than enlarging it; the test tag is the drawable id as text, letting UI tests find
        // the icon by resource.
        Image(
            modifier = Modifier
                .constrainAs(image, constraintsImage(image, dayTime))
                .width(40.dp)
                .height(40.dp)
                .padding(top = DesignSystem.spacing.x1)
                .testTag(params.iconRes.toString()),
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(params.iconRes)
                    .placeholder(R.drawable.ic_weather_placeholder)
                    .build()
            ),
            contentDescription = null,
        )
        // The integer is converted to text and passed as the format argument of weather_degrees,
        // so 12 fills the placeholder as "12".
        Text(
            modifier = Modifier
                .constrainAs(tempHigh, constraintsHigh(image, dayTime))
                .padding(start = DesignSystem.spacing.x2, top = DesignSystem.spacing.x2),
            text = stringResource(id = R.string.weather_degrees, params.highTemperature.toString()),
            style = DesignSystem.font.systemTextMBold,
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // Placed against tempHigh rather than dayTime, so the low value follows wherever the high
        // value ends up; only start padding is set here.
        Text(
            modifier = Modifier
                .constrainAs(tempLow, constraintsLow(image, tempHigh))
                .padding(start = DesignSystem.spacing.x2),
            text = stringResource(id = R.string.weather_degrees, params.lowTemperature.toString()),
            style = DesignSystem.font.systemTextSRegular,
            color = DesignSystem.color.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Shows a single cell with a sample rain icon and temperatures for the IDE preview.
 */
@Preview
@Composable
private fun Preview() {
    WeatherDailyForecastItemTablet(
        params = DailyForecastItemParams(
            iconRes = R.drawable.ic_weather_rain,
            lowTemperature = 8,
            highTemperature = 12,
            "Mon 12"
        )
    )
}
