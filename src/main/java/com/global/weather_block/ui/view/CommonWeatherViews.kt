/*
 * Holds the shared pieces the weather layouts are built from: high, current and low temperature
 * texts, a title, a subtitle, a divider and an icon, all styled from DesignSystem. The
 * constraint-layout pieces are extensions on ConstraintLayoutScope. Each takes a reference the
 * caller created and an accept lambda that runs inside constrainAs. That way the caller decides
 * where a piece is anchored and these functions decide how it looks. Missing data is handled in
 * two ways. A null high or low temperature shows a dash, while a null current temperature or a
 * blank subtitle draws nothing.
 */
package com.global.weather_block.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.player.R

/**
 * Line cap for the title.
 */
private const val ONE_LINE = 1
/**
 * Line cap for the subtitle; longer text is cut with an ellipsis.
 */
private const val TWO_LINES = 2

@Composable
internal fun DrawHighTemperature(
    highTemperature: Int?,
    startPadding: Dp = DesignSystem.spacing.x0,
    endPadding: Dp = DesignSystem.spacing.x0,
    modifier: Modifier = Modifier
) {
    // A null value becomes a dash before it is formatted into the string resource, so the label is
    // always drawn; 18 is passed as "18".
    val value = highTemperature?.toString() ?: "-"
    Text(
        modifier = modifier.padding(start = startPadding, bottom = endPadding),
        text = stringResource(id = R.string.high_temperature, value),
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTextSBold
    )
}

@Composable
internal fun DrawCurrentTemperature(
    currentTemperature: Int?,
    textStyle: TextStyle,
    topPadding: Dp = DesignSystem.spacing.x0,
    modifier: Modifier = Modifier
) {
    // Unlike the high and low texts, a null value here leaves nothing in the layout at all.
    if (currentTemperature != null)
        Text(
            modifier = modifier.padding(top = topPadding),
            text = stringResource(
                id = R.string.weather_degrees,
                currentTemperature.toString()
            ),
            color = DesignSystem.color.textPrimary,
            style = textStyle
        )
}

@Composable
internal fun DrawLowTemperature(
    lowTemperature: Int?,
    topPadding: Dp = DesignSystem.spacing.x0,
    endPadding: Dp = DesignSystem.spacing.x0,
    modifier: Modifier = Modifier
) {
    // Same dash fallback as the high temperature, but drawn in the secondary colour and the
    // regular weight.
    val value = lowTemperature?.toString() ?: "-"
    Text(
        modifier = modifier.padding(start = endPadding, bottom = topPadding),
        text = stringResource(id = R.string.low_temperature, value),
        color = DesignSystem.color.textSecondary,
        style = DesignSystem.font.systemTextSRegular
    )
}

@Composable
internal fun ConstraintLayoutScope.DrawHorizontalDivider(
    divider: ConstrainedLayoutReference,
    startPadding: Dp = DesignSystem.spacing.x0,
    accept: ConstrainScope.() -> Unit
) {
    // fillMaxWidth comes before padding, so the x3 top and bottom padding and the start indent all
    // sit inside the full width and shrink the drawn line.
    Divider(
        modifier = Modifier
            .constrainAs(divider) {
                // Runs the caller's constraints in the divider's own scope.
                accept()
            }
            .fillMaxWidth()
            .padding(
                top = DesignSystem.spacing.x3,
                start = startPadding,
                bottom = DesignSystem.spacing.x3,
            ),
        color = DesignSystem.color.borderDefault
    )
}

@Composable
internal fun ConstraintLayoutScope.DrawSubtitle(
    subtitle: ConstrainedLayoutReference,
    title: String,
    topPadding: Dp = DesignSystem.spacing.x0,
    endPadding: Dp = DesignSystem.spacing.x0,
    accept: ConstrainScope.() -> Unit
) {
    // An empty or whitespace-only subtitle emits no Text at all.
    if (title.isNotBlank()) {
        Text(
            modifier = Modifier
                .constrainAs(subtitle) {
                    accept()
                }
                .padding(top = topPadding, end = endPadding),
            text = title,
            color = DesignSystem.color.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = TWO_LINES,
            style = DesignSystem.font.systemTextXSRegular,
        )
    }
}

@Composable
internal fun ConstraintLayoutScope.DrawTitle(
    titleRef: ConstrainedLayoutReference,
    title: String,
    topPadding: Dp = DesignSystem.spacing.x0,
    endPadding: Dp = DesignSystem.spacing.x0,
    accept: ConstrainScope.() -> Unit
) {
    // The title is always drawn, even when empty, and is cut to one line with an ellipsis.
    Text(
        modifier = Modifier
            .constrainAs(titleRef) {
                accept()
            }
            .padding(end = endPadding, top = topPadding),
        text = title,
        color = DesignSystem.color.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = ONE_LINE,
        style = DesignSystem.font.systemTitleMBold
    )
}

@Composable
internal fun ConstraintLayoutScope.DrawWeatherIcon(
    weatherIcon: ConstrainedLayoutReference,
    size: Dp,
    finalDrawable: Int,
    endPadding: Dp = DesignSystem.spacing.x0,
    accept: ConstrainScope.() -> Unit
) {
    // Coil loads the drawable resource id as the request data. The placeholder shows until loading
    // finishes.
    val painter =
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .apply {
                    data(finalDrawable)
                    placeholder(R.drawable.ic_redesigned_weather_placeholder)
                }.build()
        )
    // There is no content description, so accessibility services skip the icon. Because size comes
    // before padding, the end padding is taken from inside the size; a 48dp size with 8dp end
    // padding leaves 40dp of width for the image.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .constrainAs(weatherIcon) {
                accept()
            }
            .size(size)
            .padding(end = endPadding)
    )
}
