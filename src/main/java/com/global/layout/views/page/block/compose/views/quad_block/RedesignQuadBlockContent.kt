/*
 * Renders a block of content items through either a compact-width layout or a wider one, picked
 * from the current width class. It also supplies a clickable card that stacks a square, bordered
 * remote image over a one-line title and a one-line metadata line. The card's sizes, colours and
 * fonts all come from design system tokens. Two previews wrap the content in the redesigned block
 * container and repeat one shared sample item.
 */
package com.global.layout.views.page.block.compose.views.quad_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RemoteImage

/**
 * Sample data for the previews, which repeat it.
 */
val item = BlockContentParams(
    "sample-brand",
    "The Indicator from Planet Money",
    "Bursting out of Soundcloud, this is Future Fire!",
    "Playlist \u2022 Rap and something else to check ",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        ImageParams(
            "",
            ImageShape.SQUARE
        )
    )
)


@Composable
fun RedesignQuadBlockContent(items: List<BlockContentParams>) {
    // The branch is decided each time this composes, and the list goes unchanged to whichever
    // layout is picked.
    if (isWidthCompact())
        QuadBlockContentMobile(items)
    else
        QuadBlockContentTablet(items)
}

@Preview
@Composable
fun RedesignQuadBlockMobilePreview() {
    RedesignedBlockContainer(
        BlockContainerParams(
            "Catch Up With Sample Station",
            "sample station"
        )
    ) {
        // The compact preview shows four copies of the shared sample item.
        RedesignQuadBlockContent(items = listOf(item, item, item, item))
    }
}

@Preview
@Composable
fun RedesignQuadBlockTabletPreview() {
    RedesignedBlockContainer(
        BlockContainerParams(
            "Catch Up With Sample Station",
            "sample station"
        )
    ) {
        // The wide preview shows only two copies of the same item.
        RedesignQuadBlockContent(items = listOf(item, item))
    }
}

/**
 * The caller's modifier comes first, so the width it gives sets the card's width. The image frame
 * then fills that width and takes an equal height. For example, a 160dp-wide card gets a 160dp
 * square frame, and the image sits inside it, inset by stroke.x2 on every side. The whole column
 * is one click target, with rounded corners and the secondary card surface colour.
 */
@Composable
fun Card(
        modifier: Modifier = Modifier,
        image: ImageParams?,
        title: String,
        metadata: String,
        onClick: () -> Unit
) {

    Column(
        modifier = modifier
            .clickable { onClick() }
            .clip(RoundedCornerShape(size = DesignSystem.radius.x1))
            .background(color = DesignSystem.color.surfaceCardSecondaryDefault),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Square image frame; the stroke-wide padding shows the border colour around the image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(size = DesignSystem.radius.x1))
                .background(color = DesignSystem.color.borderContent)
                .padding(DesignSystem.stroke.x2)
        ) {
            // A null image still draws the frame and passes an empty url. The title doubles as the
            // image label. Crop fills the square without stretching and trims whatever overflows.
            // The inner clip uses the same radius as the frame, so the image's corners follow the
            // border.
            RemoteImage(
                url = image?.url ?: "",
                label = title,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(size = DesignSystem.radius.x1))
                    .background(color = DesignSystem.color.borderContent),
                contentScale = ContentScale.Crop
            )
        }

        // The title has spacing.x2 above it, spacing.x1 below it and cardSpacing.x2 on each side.
        // It is held to one line, and longer text ends in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DesignSystem.spacing.x2,
                    bottom = DesignSystem.spacing.x1
                )
                .padding(horizontal = DesignSystem.cardSpacing.x2),
            text = title,
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextSRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The metadata line shares the title's side inset, and its cardSpacing.x2 bottom padding
        // closes the card. The tertiary colour and the smaller XS style set it beneath the title.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DesignSystem.cardSpacing.x2)
                .padding(bottom = DesignSystem.cardSpacing.x2),
            text = metadata,
            color = DesignSystem.color.textTertiary,
            style = DesignSystem.font.systemTextXSRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
