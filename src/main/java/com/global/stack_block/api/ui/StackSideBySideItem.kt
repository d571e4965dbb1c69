/*
 * Draws one card of a side-by-side stack row as a clickable column, with the image first and then
 * a padded text column. Colours arrive as strings. The background goes through the colour parser,
 * with the design system's secondary card colour passed as the fallback. Text colour passes on to
 * the title and metadata.
 */
package com.global.stack_block.api.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.compose.ColourUtils

/**
 * One card of a side-by-side pair: the 16:9 image on top, then the flags, the title and the
 * metadata line. The caller sizes the card through modifier so both cards of a pair match.
 */
@Composable
fun StackSideBySideItem(
    title: String,
    metadata: String?,
    metadataAccessibilityTranslation: String?,
    textColor: String?,
    backgroundColor: String?,
    imageUrl: String,
    padding: SideBySideItemPadding,
    smallFlags: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Clipping before the background and clickable keeps the fill and
    // the click feedback inside the rounded shape. Container padding comes last, so the whole
    // card, padding included, reacts to taps.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(ColourUtils.parseColour(backgroundColor, DesignSystem.color.surfaceCardSecondaryDefault))
            .clickable { onClick() }
            .padding(padding.containerPadding)
    ) {
        // The default image shows both while loading and when the URL fails. Crop fills the fixed
        // 16:9 frame, so both cards of a pair line up whatever the image's own ratio.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(MaterialTheme.shapes.medium),
            placeholder = painterResource(id = R.drawable.cg_trustflow_default_image),
            error = painterResource(id = R.drawable.cg_trustflow_default_image),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(padding.contentPadding)) {
            // The flags and their small gap are drawn only when the caller passes flags.
            if (smallFlags != null) {
                smallFlags()
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
            }
            TitleText(modifier = Modifier, text = title, colour = textColor)
            // With no metadata the title ends the card, without the extra spacer.
            if (metadata != null) {
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
                Metadata(text = metadata, tag = metadataAccessibilityTranslation, colour = textColor)
            }
        }
    }
}
