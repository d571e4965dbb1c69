/*
 * Renders a clickable card that pairs a text column with a 16:9 remote image, taking fonts,
 * colours and spacing from the design system. StackRegularItem lays out the card and calls
 * TitleText for the title and Metadata for an optional subtitle. Each piece hands an optional
 * colour string and a theme colour to ColourUtils.parseColour. One StackItemPadding value supplies
 * the container, title and image padding.
 */
package com.global.stack_block.api.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.getColor
import com.global.design_system.theme.getFont
import com.global.design_system.theme.isWidthCompact
import com.global.player.R
import com.global.ui_components.compose.ColourUtils

@Composable
fun Metadata(
    text: String,
    tag: String?,
    colour: String?,
) {
    // Semantics are attached only when a tag is given; a null tag leaves the bare Modifier, so no
    // content description is added.
    val modifier = Modifier.let {
        if (tag != null) {
            it.semantics(mergeDescendants = false) {
                contentDescription = tag
            }
        } else {
            it
        }
    }

    val style = DesignSystem.getFont().systemTextXSRegular
    // The theme's tertiary text colour is given to parseColour as its second argument, next to the
    // optional colour string.
    val parsedColour = DesignSystem.getColor().textTertiary
    Text(
        text = text,
        modifier = modifier,
        color = ColourUtils.parseColour(colour, parsedColour),
        style = style,
    )
}

@Composable
fun TitleText(
    modifier: Modifier,
    text: String,
    colour: String?,
) {
    val style = DesignSystem.getFont().systemTextSBold
    val parsedColour = DesignSystem.getColor().textPrimary
    Text(
        text = text,
        modifier = modifier,
        color = ColourUtils.parseColour(colour, parsedColour),
        style = style,
    )
}

@Composable
fun StackRegularItem(
    title: String,
    subtitle: String? = null,
    metadataColour: String? = subtitle,
    titleColour: String? = null,
    backgroundColour: String? = null,
    imageUrl: String,
    padding: StackItemPadding,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // This is the share of the row left for the image. On a compact width the text column gets 1 -
    // 0.5 = 0.5 of the row; otherwise it gets 1 - 0.3 = 0.7.
    val widthFraction = if (isWidthCompact()) 0.5f else 0.3f
    val surfaceColour = DesignSystem.getColor().surfaceCardSecondaryDefault

    // clip comes before background and clickable, so both the fill and the click ripple follow the
    // medium rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(color = ColourUtils.parseColour(backgroundColour, surfaceColour))
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding.containerPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.fillMaxWidth(1f - widthFraction)) {
                // The optional content slot sits above the title, and its x1 spacer is added only
                // when the slot is present.
                if (content != null) {
                    content()
                    Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
                }
                TitleText(
                    modifier = Modifier.padding(padding.titlePadding),
                    text = title,
                    colour = titleColour,
                )
                // The subtitle and its x2 spacer appear only for a non-null subtitle. The trailing
                // x2 spacer below is always added.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
                    Metadata(
                        text = subtitle,
                        tag = metadataColour,
                        colour = titleColour,
                    )
                }
                Spacer(modifier = Modifier.height(DesignSystem.spacing.x2))
            }
            // The Row measures the text column first, so fillMaxWidth here takes only the
            // remaining width. One drawable serves while loading and on error, and Crop fills the
            // 16:9 box.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding.imagePadding)
                    .aspectRatio(16f / 9f)
                    .clip(MaterialTheme.shapes.medium),
                placeholder = painterResource(id = R.drawable.cg_trustflow_default_image),
                error = painterResource(id = R.drawable.cg_trustflow_default_image),
                contentScale = ContentScale.Crop
            )
        }
    }
}
