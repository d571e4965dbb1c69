/*
 * Renders the quad block's content by choosing a mobile or a tablet layout from the compact-width
 * check, and defines the shared Card that draws each item. A Card stacks a square, framed artwork
 * box over a one-line title, a one-line metadata line and, only when asked, a height-capped badge
 * row. A tap anywhere in the card calls its onClick. Two previews wrap the content in a themed
 * BlockContainer at two widths, both fed by the top-level sample item that the tablet file's
 * preview also uses.
 */
package com.global.layout.views.page.block.compose.views.quad_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RemoteImage

/**
 * The branch is picked from isWidthCompact() each time this runs, and both branches receive the
 * same unfiltered data list.
 */
@Composable
internal fun QuadBlockContent(data: List<BlockContentParams>) {
    if (isWidthCompact()) {
        QuadBlockContentMobile(data)
    } else {
        QuadBlockContentTablet(data)
    }
}

/**
 * Previews a single sample card inside a themed BlockContainer at 400 dp width.
 */
@Preview(widthDp = 400)
@Composable
fun RedesignQuadBlockMobilePreview() {
    com.global.layout.views.page.block.compose.views.block_container.BlockContainer(
        params = BlockContainerParams(
            theme = "radio x",
            title = "Catch Up With Radio X"
        ),
    ) {
        QuadBlockContent(data = listOf(item))
    }
}

/**
 * Uses the same container and sample item as the 400 dp preview, at 700 dp width.
 */
@Preview(widthDp = 700)
@Composable
fun RedesignQuadBlockTabletPreview() {
    com.global.layout.views.page.block.compose.views.block_container.BlockContainer(
        params = BlockContainerParams(
            theme = "radio x",
            title = "Catch Up With Radio X"
        ),
    ) {
        QuadBlockContent(data = listOf(item))
    }
}

/**
 * Sample content shared by the previews in this package. Its first four constructor arguments are
 * passed by position, and its primary item is an image item, so Card receives non-null
 * ImageParams.
 */
val item = BlockContentParams(
    "global",
    "The Indicator from Planet Money",
    "Bursting out of Soundcloud, this is Future Fire!",
    "Playlist • Rap and something else to check ",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        image = ImageParams(
            "",
            ImageShape.SQUARE
        )
    )
)

/**
 * Draws one item as a rounded card. When params is null, an empty URL is passed to RemoteImage,
 * and title doubles as the image's content description. Badges appear only when showBadgeLine is
 * true. With the flag true and an empty list, the padded badge row still adds its padding to the
 * card's height.
 */
@Composable
internal fun Card(
    modifier: Modifier = Modifier,
    params: ImageParams?,
    title: String,
    metadata: String,
    badgesParams: List<BadgeParams> = emptyList(),
    showBadgeLine: Boolean = false,
    onClick: () -> Unit,
) {
    // clickable comes before clip and background, so the whole column, text rows included, takes
    // taps. The clip rounds the secondary surface behind every child.
    Column(
        modifier = modifier
            .clickable { onClick() }
            .clip(RoundedCornerShape(DesignSystem.radius.radiusCardXLarge))
            .background(DesignSystem.color.surfaceCardSecondaryDefault),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Square artwork area framed by a stroke-wide border
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(DesignSystem.radius.radiusCardXLarge))
                .background(DesignSystem.color.borderContent)
                .padding(DesignSystem.stroke.x2)
        ) {
            // The stroke padding on the outer box insets the image, so that box's borderContent
            // background shows as a frame around it. Crop fills the 1:1 square and cuts off
            // whatever overflows it.
            RemoteImage(
                url = params?.url.orEmpty(),
                contentDescription = title,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(DesignSystem.radius.radiusCardXLarge))
                    .background(DesignSystem.color.borderContent),
                scale = ContentScale.Crop,
            )
        }
        // The title and metadata are each held to one line with an ellipsis, so long strings never
        // add text height to a card.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DesignSystem.spacing.x2, bottom = DesignSystem.spacing.x1)
                .padding(horizontal = DesignSystem.cardSpacing.x2),
            color = DesignSystem.color.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = DesignSystem.font.systemTextSRegular
        )
        Text(
            text = metadata,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DesignSystem.cardSpacing.x2)
                .padding(bottom = DesignSystem.cardSpacing.x2),
            color = DesignSystem.color.textTertiary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = DesignSystem.font.systemTextXSRegular
        )
        if (showBadgeLine) {
            // heightIn caps the badge area at 17 dp, so a taller BadgeRow is constrained to that
            // height instead of growing the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DesignSystem.cardSpacing.x2)
                    .padding(bottom = DesignSystem.cardSpacing.x2)
                    .heightIn(max = 17.dp)
            ) {
                BadgeRow(badgesParams, FlagSize.SMALL)
            }
        }
    }
}
