/*
 * Renders an error message block as a horizontally centered column with a bold header, a lighter
 * description and, when a button link is present, a rounded button. Tapping the button hands a
 * link action for that button's link to the caller-supplied callback, so navigation is left to the
 * owner of the params. The preview shows the block inside a block container with sample text and a
 * no-op callback.
 */
package com.global.error_block.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.global.error_block.R
import com.global.error_block.domain.ui.ErrorBlockParams
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ButtonLink
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.weather_settings.domain.WeatherSettingsLink

/**
 * Children stack from the top in call order. A null buttonLink leaves only the header and the
 * description.
 */
@Composable
fun ErrorBlockContent(params: ErrorBlockParams) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    DrawHeader(params.header)
    DrawDescription(params.description)
    // The callback is passed on unchanged, so the button is the only place in this file that
    // produces a tap action.
    params.buttonLink?.let { DrawButton(it, params.onTapAction) }
}

/**
 * The dimension resource's number is reused as sp, so a 16dp resource becomes 16sp text. This lets
 * text scale with the user's font setting while the size stays defined in dimens.
 */
@Composable
private fun ColumnScope.DrawHeader(text: String) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    Text(
        text = text,
        modifier = Modifier.padding(
            top = 12.dp,
            bottom = 4.dp
        ),
        color = colorResource(R.color.text_color),
        fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * The description has only bottom padding. The gap above it comes from the header's 4dp bottom
 * padding.
 */
@Composable
private fun ColumnScope.DrawDescription(text: String) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    Text(
        text = text,
        modifier = Modifier.padding(
            bottom = 12.dp,
        ),
        color = colorResource(R.color.text_color),
        fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
        fontWeight = FontWeight.Light,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ColumnScope.DrawButton(
    buttonLink: ButtonLink,
    onClick: (TapAction) -> Unit
) = Row(
    modifier = Modifier.padding(vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    Button(
        onClick = {
            onClick(TapAction.LinkAction(buttonLink.link))
        },
        modifier = Modifier.defaultMinSize(
            minWidth = 198.dp,
            minHeight = 48.dp
        ),
        shape = RoundedCornerShape(24.dp)
    ) {
        Text(
            text = buttonLink.title.uppercase(),
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

@Composable
@Preview
fun ErrorBlockPreview() {
    BlockContainer(
        params = BlockContainerParams(
            title = "Mobile Weather block",
            theme = "global",
            settingsLink = SettingsLink(
                link = WeatherSettingsLink.Settings,
                contentDescription = R.string.settings
            )
        )
    ) {
        ErrorBlockContent(
            params = ErrorBlockParams(
                header = "Unable to load forecast data",
                description = "Sorry, we are unable to load this information at the moment.",
                buttonLink = ButtonLink(
                    link = Link("localReportUrl"),
                    title = "See Forecast"
                ),
                onTapAction = { _ -> }
            )
        )
    }
}
