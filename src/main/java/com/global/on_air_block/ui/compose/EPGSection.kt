package com.global.on_air_block.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.isBlockInsideFeaturePage
import com.global.layout.views.page.block.compose.isNotNestedNav
import com.global.on_air_block.ui.OnAirBlockIntents
import com.global.on_air_block.ui.OnAirBlockState
import com.global.player.R
import com.global.ui_components.compose.MarqueeText

/**
 * What is on air now: the show or track artwork (the brand's placeholder until it loads), its title
 * and subtitle. A tap plays the station.
 */
@Composable
internal fun EPGSection(
    state: OnAirBlockState,
    theme: String,
    onIntent: (OnAirBlockIntents) -> Unit,
) {
    val placeholder = state.brandPlaceholder?.let { rememberDrawablePainter(it) }
    // In the brand hub the block starts 40 dp down (OnAirBlockContent), under the hub's 56 dp top bar
    // and its 72 dp wheel of station logos: the row starts below the wheel.
    val hubWheelRoom = if (!isBlockInsideFeaturePage && isNotNestedNav && !state.isTwoStationsBrandHubEnabled) 88.dp else 0.dp
    Row(
        modifier = Modifier
            .padding(top = hubWheelRoom)
            .fillMaxWidth()
            .clickable { onIntent(OnAirBlockIntents.PlayStationIntent) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = state.metadata.artworkUrl.ifEmpty { null },
            contentDescription = state.metadata.title,
            placeholder = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(DesignSystem.spacing.x1)),
        )
        Column(modifier = Modifier.padding(start = DesignSystem.spacing.x3).weight(1f)) {
            val textColor = DesignSystem.color.textPrimary.toArgb()
            MarqueeText(text = state.metadata.title, color = textColor, style = R.style.DesignSystem_Typography_text_small_bold)
            if (state.metadata.subtitle.isNotEmpty()) {
                MarqueeText(text = state.metadata.subtitle, color = textColor, style = R.style.DesignSystem_Typography_text_xsmall_regular)
            }
        }
    }
}
