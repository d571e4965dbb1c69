/*
 * Draws a full-width header card for one stack item. It shows a cropped 16:9 image with rounded
 * bottom corners above a padded column of flags, the title and optional metadata. A tap anywhere
 * on the card calls the item's onClick. Colours arrive as strings and go through
 * ColourUtils.parseColour, with a design-system colour passed as the fallback. HeaderItemPreview
 * renders the card inside DesignSystemTheme using a dummy item.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.SmallFlags
import com.global.layout.views.page.item.FlagType
import com.global.player.R
import com.global.stack_block.api.ui.Metadata
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.data.StackBlockContentParams
import com.global.ui_components.compose.ColourUtils

/**
 * Preview of a single header card built from dummy params with default padding.
 */
@DesignSystemComponentPreview
@Composable
fun HeaderItemPreview() {
    DesignSystemTheme {
        Column {
            StackHeaderItem(
                generateDummyItem(),
                StackItemPadding(),
            )
        }
    }
}

@Composable
internal fun StackHeaderItem(
    b: StackBlockContentParams,
    padding: StackItemPadding,
) {
    // Despite its name, this value is the card's whole modifier: full width, an optional
    // background, then click handling.
    val backgroundColor =
        Modifier
            .fillMaxWidth(1f)
            .then(
                if (b.backgroundColor == null) {
                    // With no background colour set, nothing is drawn, so the surrounding surface
                    // shows through.
                    Modifier
                } else {
                    // surfaceCardSecondaryDefault is given to parseColour as its fallback colour
                    // for the card background.
                    Modifier.background(
                        color = ColourUtils.parseColour(
                            b.backgroundColor,
                            DesignSystem.color.surfaceCardSecondaryDefault,
                        ),
                        shape = RectangleShape
                    )
                }
            )
            .clickable {
                b.onClick.invoke()
            }

    Column(backgroundColor) {
        // The image has no content description and is clipped only at its bottom corners.
        AsyncImage(
            model = b.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(16.0f / 9.0f)
                .clip(
                    RoundedCornerShape(
                        bottomStart = DesignSystem.radius.x1,
                        bottomEnd = DesignSystem.radius.x1
                    )
                ), // Clip the image
            // The same drawable serves as placeholder and error image
            placeholder = painterResource(R.drawable.cg_trustflow_default_image),
            error = painterResource(R.drawable.cg_trustflow_default_image),
            contentScale = ContentScale.Crop,
        )
        // The text column uses the caller's containerPadding, while the image above it stays edge
        // to edge.
        Column(
            modifier = Modifier.padding(
                padding.containerPadding
            )
        ) {
            // The spacer is added only together with the flags, so an item without flags gets no
            // leading gap.
            if (b.flags.isNotEmpty()) {
                SmallFlags(b.flags)
                Spacer(Modifier.height(DesignSystem.spacing.x1))
            }

            // The text colour falls back to textPrimary through parseColour, and the end padding
            // keeps the title off the card's right edge.
            Text(
                b.title,
                modifier = Modifier.padding(end = DesignSystem.spacing.x2),
                color = ColourUtils.parseColour(
                    b.textColor,
                    DesignSystem.color.textPrimary
                ),
                fontFamily = FontFamily.Default,
                style = DesignSystem.font.systemTitleSBold,
            )
            // A null metadata skips both the spacer and the Metadata row.
            if (b.metadata != null) {
                Spacer(Modifier.height(DesignSystem.spacing.x2))
                // The raw textColor string is passed on, leaving Metadata to resolve its own
                // colour.
                Metadata(
                    b.metadata.metadata,
                    b.metadata.accessibilityTranslation,
                    b.textColor
                )
            }
        }
    }
}

/**
 * Positional sample params for previews, with a LIVE flag and a long title. The metadata has a
 * bullet-separated display text and a comma-separated accessibility text, and the click handler
 * does nothing.
 */
private fun generateDummyItem(): StackBlockContentParams =
    StackBlockContentParams(
        "",
        listOf(FlagType.LIVE),
        "Local bakery, 'Sweet Delights', wins national award for its innovative sourdough bread. Judges praised the unique flavor and texture, citing the bakery's dedication to traditional methods. Sweet Delights plans to expand its offerings with new pastries inspired by the award-winning recipe.",
        "",
        null,
        null,
        false,
        false,
        StackBlockItemMetadata("Europe \u2022 2h ago", "Europe, 2h ago"),
        {},
    )
