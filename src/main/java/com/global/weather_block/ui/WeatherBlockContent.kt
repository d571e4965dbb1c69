/*
 * Picks between a phone layout and a tablet layout for the weather block from the current window
 * width. Both layouts get the same params and the same click callback. The two preview functions
 * wrap it in a BlockContainer with the AccuWeather logo, fixed preview data and a callback that
 * does nothing.
 */
package com.global.weather_block.ui

import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.player.R
import com.global.weather_block.domain.ui.WeatherBlockParams
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.ui.view.WeatherContentMobile
import com.global.weather_block.ui.view.WeatherContentTablet
import com.global.weather_block.ui.view.WeatherPreviewData

/**
 * Preview of the block as the container shows it; which layout appears depends on the width of the
 * preview surface.
 */
@DesignSystemComponentPreview
@Composable
fun MobilePreview() =
    BlockContainer(
        BlockContainerParams(title = "Mobile Weather block", theme = "global", topRightLogo = R.drawable.accuweather_logo),
        content = { WeatherBlockContent(
            layoutParams = WeatherPreviewData.weatherParams,
            action = {}
        ) }
    )

/**
 * Same content as MobilePreview under a different title, so the layout chosen still depends on the
 * width check.
 */
@Composable
fun TabletPreview() =
    BlockContainer(
        BlockContainerParams(title = "Tablet Weather block", theme = "global", topRightLogo = R.drawable.accuweather_logo),
        content = {
            WeatherBlockContent(
                layoutParams = WeatherPreviewData.weatherParams,
                action = {}
            )}
    )

@Composable
fun WeatherBlockContent(layoutParams: WeatherBlockParams, action: (WeatherClickAction) -> Unit) {
    // A compact width gives the phone layout; any other width gives the tablet one, so a rotation
    // or resize can switch between them on recomposition.
    if (isWidthCompact()) {
        WeatherContentMobile(
            weatherParams = layoutParams,
            itemClicks = action
        )
    } else {
        WeatherContentTablet(
            weatherParams = layoutParams,
            itemClicks = action
        )
    }
}
