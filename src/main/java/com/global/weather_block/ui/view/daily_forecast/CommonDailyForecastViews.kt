/*
 * Provides four composables that draw the parts of one daily forecast entry inside a caller's
 * ConstraintLayout. Each takes a ConstrainedLayoutReference and a constraint block from the caller
 * and applies them through constrainAs as the first modifier. Placement is therefore decided
 * entirely by the caller, while these functions fix size, padding, colour and text style. The
 * caller creates the references in its ConstraintLayoutScope and passes a distinct one to each
 * call.
 */
package com.global.weather_block.ui.view.daily_forecast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import androidx.compose.foundation.Image
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width

@Composable
fun ConstraintLayoutScope.DrawWeatherDayIcon(
    ref: ConstrainedLayoutReference,
    weatherIconRes: Int,
    dp: Dp,
    constrainBlock: ConstrainScope.() -> Unit
) {
    // Loads the drawable resource id through Coil, showing the placeholder drawable until it
    // resolves. Width and height both equal dp, and the top padding comes after them, so it eats
    // into that square rather than growing it: with dp of 40 the image draws in an area 40 wide
    // and 40 minus spacing.x1 tall. The test tag is the resource id as text.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(weatherIconRes)
                .placeholder(R.drawable.ic_redesigned_weather_placeholder)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(ref, constrainBlock)
            .width(dp)
            .height(dp)
            .padding(top = DesignSystem.spacing.x1)
            .testTag("$weatherIconRes"),
    )
}

@Composable
fun ConstraintLayoutScope.DrawForecastDayHighTemperature(
    ref: ConstrainedLayoutReference,
    temperature: Int,
    topMargin : Dp = DesignSystem.spacing.x0,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The value is formatted through the weather_degrees string resource with the integer passed
    // as text. The parameter topMargin, which defaults to spacing.x0, becomes start padding, and a
    // fixed spacing.x1 top padding is added.
    Text(
        text = stringResource(id = R.string.weather_degrees, temperature.toString()),
        modifier = Modifier
            .constrainAs(ref, constrainBlock)
            .padding(start = topMargin, top = DesignSystem.spacing.x1),
        color = DesignSystem.color.textPrimary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = DesignSystem.font.systemTextMBold
    )
}

@Composable
fun ConstraintLayoutScope.DrawForecastDayLowTemperature(
    ref: ConstrainedLayoutReference,
    temperature: Int,
    topMargin : Dp = DesignSystem.spacing.x0,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // Same formatting as the high temperature, but in the secondary colour and a smaller regular
    // style, with topMargin again used as start padding and no top padding.
    Text(
        text = stringResource(id = R.string.weather_degrees, temperature.toString()),
        modifier = Modifier
            .constrainAs(ref, constrainBlock)
            .padding(start = topMargin),
        color = DesignSystem.color.textSecondary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = DesignSystem.font.systemTextSRegular
    )
}

@Composable
fun ConstraintLayoutScope.DrawDayTime(
    ref: ConstrainedLayoutReference,
    time: String,
    constrainBlock: ConstrainScope.() -> Unit
) {
    // Shows the label exactly as given, limited to one line.
    Text(
        text = time,
        modifier = Modifier.constrainAs(ref, constrainBlock),
        color = DesignSystem.color.textSecondary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = DesignSystem.font.systemTextXSBold
    )
}
