/*
 * Renders a block of content cards in Compose, choosing a tablet or mobile layout when it
 * composes. Both layouts draw an optional featured card first and then the list items. Mobile
 * stacks items one per row, while tablet pairs them two per row. Each card takes its background
 * from the item's style overrides through a shared helper, overlays flags on its image, tints its
 * title from the text colour override, and calls the item's onClick when tapped. The previews put
 * dummy items into the mobile layout inside a block container.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockContentParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ColourUtils
import com.global.ui_components.compose.RemoteImage
import com.global.ui_components.compose.isAnySizeTablet

/**
 * Only the previews below use this, as the container's view-all link.
 */
val placeholderAdditionalLink = AdditionalLink(
    link = Link(),
    title = "Title",
    label = "More"
)

/**
 * Picks the layout from isAnySizeTablet() and passes featured and items through unchanged, so both
 * layouts get identical data.
 */
@Composable
fun RedesignedStackBlockContent(
    featured: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    if (isAnySizeTablet()) {
        RedesignedStackBlockContentTablet(
            featured = featured,
            items = items
        )
    } else {
        RedesignedStackBlockContentMobile(
            featured = featured,
            items = items
        )
    }
}

/**
 * Draws the featured card first when it is non-null, then one row per item in list order. A null
 * featured card with an empty list gives an empty Column.
 */
@Composable
fun RedesignedStackBlockContentMobile(
    featured: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    Column {
        featured?.let { params ->
            FeaturedMobileItem(
                params = params,
            )
        }
        items.forEach { item ->
            ListMobileItem(
                params = item,
            )
        }
    }
}

/**
 * Draws the featured card first when present, then lays the items out in a grid of two columns.
 */
@Composable
fun RedesignedStackBlockContentTablet(
    featured: StackBlockContentParams?,
    items: List<StackBlockContentParams>,
) {
    Column {
        featured?.let { params ->
            FeaturedTabletItem(
                params = params,
            )
        }

        // Both cells and the filler box share this single weighted modifier, so every row splits
        // its width the same way whether it holds one item or two.
        val modifier = Modifier.weight(1f)
        // Two items per row; an odd last item is paired with an empty box
        repeat(times = items.size / 2 + items.size % 2) { i ->
            Row {
                // Row i always shows items[2i] on the left. For example, 5 items give 5/2 + 5%2 =
                // 3 rows, holding indices 0–1, 2–3 and 4.
                ListTabletItem(
                    params = items[i * 2],
                    modifier = modifier,
                )

                // Fixed gutter between the left and right cells.
                Spacer(modifier = Modifier
                    .width(DesignSystem.spacing.x2)
                )

                // Guards the right cell. With 5 items, row 2 checks 5 < 5, which is false, so the
                // filler is drawn instead.
                if (i * 2 + 1 < items.size) {
                    ListTabletItem(
                        params = items[i * 2 + 1],
                        modifier = modifier,
                    )
                } else {
                    // Takes the right cell's weight so a lone last item keeps half the width
                    // instead of stretching across the row.
                    Box(modifier = modifier)
                }
            }
        }
    }
}

/**
 * Preview with no style overrides, so the cards fall back to the theme background and black
 * titles.
 */
@DesignSystemScreenPreview
@Composable
fun RedesignedStackBlockMobilePreview() {
    RedesignedBlockContainer(
        blockContainerParams = BlockContainerParams(
            title = "Latest News",
            sporting = "lbc",
            topic = "From Example Radio",
            viewAll = placeholderAdditionalLink
        )
    ) {
        // Calls the mobile layout directly, so this preview never shows the tablet grid, whatever
        // the preview device size.
        RedesignedStackBlockContentMobile(
            featured = generateDummyItem(),
            items = listOf(generateDummyItem(), generateDummyItem())
        )
    }
}

@DesignSystemScreenPreview
@Composable
fun RedesignedStyledStackBlockMobilePreview() {
    RedesignedBlockContainer(
        blockContainerParams = BlockContainerParams(
            title = "Latest News",
            sporting = "lbc",
            topic = "From Example Radio",
            viewAll = placeholderAdditionalLink
        )
    ) {
        // The dark background is not "#FFFFFF", so cardBackgroundColour passes it on. The white
        // text reaches StackTitle through parseColour.
        val styleOverrides = StyleOverrides(
            backgroundColor = "#1B1B1B",
            textColor = "#FFFFFF"
        )
        RedesignedStackBlockContentMobile(
            featured = generateDummyItem(styleOverrides),
            items = listOf(generateDummyItem(styleOverrides), generateDummyItem(styleOverrides))
        )
    }
}

/**
 * Box stacks its children, so the flags drawn after the image sit on top of it. The 2dp inset has
 * no bottom edge, so the image meets the title below it.
 */
@Composable
private fun ImageWithLargeFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    endRadii: RoundedCornerShape,
) {
    Box(
        modifier = modifier.padding(
            start = 2.dp,
            top = 2.dp,
            end = 2.dp,
        )
    ) {
        StackImage(
            imageUrl = imageUrl,
            endRadii = endRadii
        )

        AddLargeFlags(flags)
    }
}

/**
 * Builds a preview item with no image URL, no flags and a no-op click. The default overrides hold
 * two nulls, so both colours use their fallbacks.
 */
private fun generateDummyItem(
    styleOverrides: StyleOverrides = StyleOverrides(null, null)
): StackBlockContentParams {
    return StackBlockContentParams(
        "",
        "This is a paragraph with more information about something important. This something has many uses and is made of 100% recycled material.",
        "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
        emptyList(),
        styleOverrides,
        {},
    )
}

@Composable
private fun FeaturedMobileItem(params: StackBlockContentParams) {
    // Computed once per composition, before the modifier chain that paints it.
    val backgroundColour = cardBackgroundColour(params.styleOverrides.backgroundColor)
    // The clip comes before background and clickable, so both the colour and the click area follow
    // the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color = backgroundColour)
            .clickable { params.onClick() }
    ) {
        // Only the top corners are rounded, so the image's bottom edge meets the title below it
        // squarely.
        ImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            endRadii = RoundedCornerShape(
                topStart = DesignSystem.radius.x1,
                topEnd = DesignSystem.radius.x1,
                bottomEnd = DesignSystem.radius.x0,
                bottomStart = DesignSystem.radius.x0
            )
        )

        StackTitle(
            params = params
        )
    }
}

@Composable
private fun FeaturedTabletItem(params: StackBlockContentParams) {
    // The same background rule as every other card.
    val backgroundColour = cardBackgroundColour(params.styleOverrides.backgroundColor)
    // The featured tablet card has a fixed 180dp height, with the image on the left and the title
    // beside it.
    Row(
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x2)
            .fillMaxWidth(1f)
            .height(180.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color = backgroundColour)
            .clickable { params.onClick() }
    ) {
        SideImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            endRadii = cardRadii()
        )

        StackTitle(
            params = params
        )
    }
}

/**
 * The clip is applied before aspectRatio, and Crop fills the 16:9 box, so images of any shape come
 * out at the same proportions.
 */
@Composable
private fun StackImage(imageUrl: String?, endRadii: RoundedCornerShape) {
    RemoteImage(
        imageUrl,
        null,
        Modifier
            .clip(
                endRadii
            )
            .aspectRatio(16f / 9f),
        true,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The inset leaves out the end edge because the title sits directly to the right of the image.
 */
@Composable
private fun SideImageWithLargeFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    endRadii: RoundedCornerShape,
) {
    Box(
        modifier = modifier.padding(
            start = 2.dp,
            top = 2.dp,
            bottom = 2.dp,
        )
    ) {
        StackImage(
            imageUrl = imageUrl,
            endRadii = endRadii
        )

        AddLargeFlags(flags)
    }
}

/**
 * Matches SideImageWithLargeFlags except for the flag size. The mobile list cards use it.
 */
@Composable
private fun ImageWithSmallFlags(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    endRadii: RoundedCornerShape,
) {
    Box(
        modifier = modifier.padding(
            start = 2.dp,
            top = 2.dp,
            bottom = 2.dp,
        )
    ) {
        StackImage(
            imageUrl = imageUrl,
            endRadii = endRadii
        )

        AddSmallFlags(flags)
    }
}

/**
 * Compact 80dp list card with the image on the left and the title on the right.
 */
@Composable
private fun ListMobileItem(params: StackBlockContentParams) {
    val backgroundColour = cardBackgroundColour(params.styleOverrides.backgroundColor)
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = DesignSystem.spacing.x2)
            .height(80.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color = backgroundColour)
            .clickable { params.onClick() }
    ) {
        ImageWithSmallFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            endRadii = cardRadii()
        )

        StackTitle(
            params = params
        )
    }
}

/**
 * Builds on the caller's modifier, so the weight from the tablet grid applies to this card. The
 * padding and the 97dp height are added after it.
 */
@Composable
private fun ListTabletItem(
    params: StackBlockContentParams,
    modifier: Modifier
) {
    val backgroundColour = cardBackgroundColour(params.styleOverrides.backgroundColor)
    Row(
        modifier = modifier
            .padding(top = DesignSystem.spacing.x2)
            .height(97.dp)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(color = backgroundColour)
            .clickable { params.onClick() }
    ) {
        SideImageWithLargeFlags(
            imageUrl = params.imageUrl,
            flags = params.flags,
            endRadii = cardRadii()
        )

        StackTitle(
            params = params
        )
    }
}

/**
 * Shared by all four card kinds. The title wraps to at most 4 lines and is ellipsised beyond that.
 */
@Composable
private fun StackTitle(
    params: StackBlockContentParams,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.padding(
            start = DesignSystem.spacing.x2,
            top = 6.dp,
            end = DesignSystem.spacing.x2,
            bottom = DesignSystem.spacing.x2,
        ),
        text = params.title,
        color = ColourUtils.parseColour(
            params.styleOverrides.textColor,
            Color.Black
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = DesignSystem.font.systemTextSRegular
    )
}

@Composable
private fun cardBackgroundColour(backgroundColour: String?): androidx.compose.ui.graphics.Color {
    // Plain white counts as no override, so the theme's secondary background is used
    val contentCardBackgroundColour =
        if (backgroundColour == "#FFFFFF") null else backgroundColour

    // For a null or "#FFFFFF" input, null is passed here, so the theme's
    // backgroundSecondaryDefault is supplied as the fallback.
    return ColourUtils.parseColour(
        contentCardBackgroundColour,
        DesignSystem.color.backgroundSecondaryDefault
    )
}

/**
 * Rounds only the left corners, matching an image on the left edge of a row card whose right side
 * joins the title.
 */
@Composable
private fun cardRadii(): RoundedCornerShape = DesignSystem.radius.let { radii ->
    RoundedCornerShape(
        topStart = radii.x1,
        topEnd = radii.x0,
        bottomEnd = radii.x0,
        bottomStart = radii.x1
    )
}
