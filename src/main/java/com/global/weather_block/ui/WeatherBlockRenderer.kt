/*
 * Draws a WeatherBlock on a page. The injected mapper turns the block into WeatherBlockParams, and
 * WeatherBlockContent draws them. Each click the content reports is turned into a PageIntent and
 * passed up through onAction.
 */
package com.global.weather_block.ui

import androidx.compose.runtime.Composable
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper

class WeatherBlockRenderer(private val layoutMapper: WeatherLayoutMapper) :
    BlockRenderer<WeatherBlock> {

    @Composable
    override fun Render(
        block: WeatherBlock,
        onAction: (PageIntent) -> Unit
    ) {
        // with makes the mapper the receiver, so mapToWeatherBlockParams resolves against it.
        // Mapping runs again each time Render recomposes, because the result is not remembered.
        with(layoutMapper) {
            WeatherBlockContent(
                layoutParams = mapToWeatherBlockParams(block),
                action = {
                    when (it) {
                        // The block's one link is its settings link: a tap on the block or its map goes there.
                        is WeatherClickAction.Click -> onAction(PageIntent.UserClickIntent(TapAction.LinkAction(block.settingsLink.link)))
                        is WeatherClickAction.MapClick -> onAction(PageIntent.UserClickIntent(TapAction.LinkAction(block.settingsLink.link)))
                    }
                }
            )
        }
    }

    companion object
}
