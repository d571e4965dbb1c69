/*
 * Arranges four content cards in a two-by-two grid with ConstraintLayout and adds a preview that
 * shows the grid inside a BlockContainer. QuadBlockContentMobile reads entries 0 to 3 of items and
 * passes each one's image, title, metadata, badges, badge-line flag and click handler to Card. Two
 * spacers sized by DesignSystem.spacing.x4 are shared anchors: the vertical one separates the
 * columns and the horizontal one separates the rows, and every card is constrained against them.
 * The list needs at least four entries, since fewer throws IndexOutOfBoundsException; any entries
 * past the fourth are never read.
 */
package com.global.layout.views.page.block.compose.views.quad_block

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import kotlinx.collections.immutable.persistentListOf

@Composable
fun QuadBlockContentMobile(
    items: List<BlockContentParams>
) {
    // The layout takes the full incoming width, so the two columns split all of it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
    ) {
        // The six references are separate handles; their order in the destructuring only names
        // them.
        val (
            primaryItem,
            secondaryItem,
            tertiaryItem,
            quarterItem,
            horizontalSpacer,
            verticalSpacer
        ) = createRefs()
        Card(
            Modifier.constrainAs(primaryItem) {
                top.linkTo(parent.top)
                // This link and the vertical spacer's start/end links refer to each other, which
                // chains parent start, this card, the spacer, the second card and parent end
                // across the row.
                linkTo(start = parent.start, end = verticalSpacer.start)
                bottom.linkTo(horizontalSpacer.top)
                // With fillToConstraints, each card's width is what the chain leaves after the
                // spacer. For example, a 360-wide layout with a 16-wide spacer leaves 344, so each
                // card of the pair gets 172.
                width = Dimension.fillToConstraints
            },
            items[0].let {
                // The safe cast gives null for any other kind of primary content, so ?.image
                // passes a null image to Card instead of throwing.
                it.primaryContentItem as? PrimaryContentItem.ImageItemParams
            }?.image,
            items[0].title,
            items[0].metadata,
            items[0].badges,
            items[0].showBadgeLine,
            items[0].onClick,
        )

        Card(
            Modifier.constrainAs(secondaryItem) {
                top.linkTo(parent.top)
                // The card starts at the spacer's end, so the gap falls between the two columns.
                linkTo(start = verticalSpacer.end, end = parent.end)
                bottom.linkTo(horizontalSpacer.top)
                width = Dimension.fillToConstraints
            },
            items[1].let {
                it.primaryContentItem as? PrimaryContentItem.ImageItemParams
            }?.image,
            items[1].title,
            items[1].metadata,
            items[1].badges,
            items[1].showBadgeLine,
            items[1].onClick,
        )

        // Gap between the top and bottom row of cards
        Spacer(
            Modifier
                .height(DesignSystem.spacing.x4)
                .constrainAs(horizontalSpacer) {
                    linkTo(start = parent.start, end = parent.end)
                    // The row gap is anchored only to the left-column cards, so its vertical
                    // position follows the first and third items.
                    linkTo(top = primaryItem.bottom, bottom = tertiaryItem.top)
                },
        )

        // Gap between the left and right column of cards
        Spacer(
            Modifier
                .width(DesignSystem.spacing.x4)
                .constrainAs(verticalSpacer) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    // Only the top-row cards fix this spacer horizontally; the bottom-row cards
                    // reuse its edges so both rows share the same column split.
                    linkTo(start = primaryItem.end, end = secondaryItem.start)
                },
        )

        Card(
            Modifier.constrainAs(tertiaryItem) {
                // The bottom row mirrors the top row but hangs below the horizontal spacer and
                // ends at the parent's bottom.
                top.linkTo(horizontalSpacer.bottom)
                linkTo(start = parent.start, end = verticalSpacer.start)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            items[2].let {
                it.primaryContentItem as? PrimaryContentItem.ImageItemParams
            }?.image,
            items[2].title,
            items[2].metadata,
            items[2].badges,
            items[2].showBadgeLine,
            items[2].onClick,
        )

        Card(
            Modifier.constrainAs(quarterItem) {
                top.linkTo(horizontalSpacer.bottom)
                // Like the second item, this card sits between the vertical spacer's end and the
                // parent's end, keeping the right column aligned.
                linkTo(start = verticalSpacer.end, end = parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            items[3].let {
                it.primaryContentItem as? PrimaryContentItem.ImageItemParams
            }?.image,
            items[3].title,
            items[3].metadata,
            items[3].badges,
            items[3].showBadgeLine,
            items[3].onClick,
        )
    }
}

/**
 * The preview builds exactly four image items, so every Card gets non-null image params, and it
 * nests the grid in BlockContainer to show it inside its container.
 */
@Preview
@Composable
fun RedesignQuadMobilePreview() {
    BlockContainer(
        BlockContainerParams("Catch Up With Sample FM", "sample fm")
    ) {
        QuadBlockContentMobile(
            persistentListOf(
                BlockContentParams(
                    title = "Title One",
                    metadata = "Metadata One",
                    onClick = {},
                    badges = listOf(BadgeParams("BBC", visibilityExpression = "true")),
                    primaryContentItem = PrimaryContentItem.ImageItemParams(
                        image = ImageParams("", ImageShape.SQUARE)
                    )
                ),
                BlockContentParams(
                    title = "Title Two",
                    metadata = "Metadata Two",
                    onClick = {},
                    badges = listOf(BadgeParams("BBC", visibilityExpression = "true")),
                    primaryContentItem = PrimaryContentItem.ImageItemParams(
                        image = ImageParams("", ImageShape.SQUARE)
                    )
                ),
                BlockContentParams(
                    title = "Title Three",
                    metadata = "Metadata Three",
                    onClick = {},
                    badges = listOf(BadgeParams("BBC", visibilityExpression = "true")),
                    primaryContentItem = PrimaryContentItem.ImageItemParams(
                        image = ImageParams("", ImageShape.SQUARE)
                    )
                ),
                BlockContentParams(
                    title = "Title Four",
                    metadata = "Metadata Four",
                    onClick = {},
                    badges = listOf(BadgeParams("BBC", visibilityExpression = "true")),
                    primaryContentItem = PrimaryContentItem.ImageItemParams(
                        image = ImageParams("", ImageShape.SQUARE)
                    )
                )
            )
        )
    }
}
