/*
 * Renders a block of news-style items: an optional large promo item followed by a list of small
 * items. Each item takes its background and text colours from its style overrides and calls its
 * own onClick when tapped. StackBlockContent checks isAnySizeTablet and passes the same promo and
 * list either to a single-column mobile layout or to a tablet layout that places small items two
 * per row. The large and small item composables each build a clipped, coloured, clickable
 * container and hand the picture and its flag overlay to LargeStackImage or SmallStackImage. The
 * sample data at the top is used only by the previews at the bottom.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.min
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.R
import com.global.layout.views.page.block.compose.BlockContainer
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockContentParams
import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ColourUtils
import com.global.ui_components.compose.TextAppearance
import com.global.ui_components.compose.isAnySizeTablet
import kotlin.math.ceil

/**
 * Sample promo used only by the previews; its two colour strings fill the style overrides that
 * ColourUtils.parseColour reads.
 */
private val dummyPromo = StackBlockContentParams(
    imageUrl = "",
    title = "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked", // ktlint-disable max-line-length
    description = "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked", // ktlint-disable max-line-length
    flags = emptyList(),
    styleOverrides = StyleOverrides(
        "#000f4a",
        "#ffffff"
    ),
    onClick = { },
)

/**
 * Sample small items for the previews; the two entries differ only in their style override
 * colours, and the previews below use only the first.
 */
private val dummyData = listOf(
    StackBlockContentParams(
        imageUrl = "",
        title = "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked", // ktlint-disable max-line-length
        description = "",
        flags = emptyList(),
        styleOverrides = StyleOverrides(
            "#000f4a",
            "#ffffff"
        ),
        onClick = { },
    ),
    StackBlockContentParams(
        imageUrl = "",
        title = "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked", // ktlint-disable max-line-length
        description = "",
        flags = emptyList(),
        styleOverrides = StyleOverrides(
            "#ffffff",
            "#000000"
        ),
        onClick = { },
    ),
)

/**
 * Entry point for the block; a null promo is allowed, and both layouts then draw only the small
 * items.
 */
@Composable
fun StackBlockContent(
    promo: StackBlockContentParams?,
    items: List<StackBlockContentParams>
) {
    if (isAnySizeTablet()) {
        StackBlockContentTablet(promo, items)
    } else {
        StackBlockContentMobile(promo, items)
    }
}

@Composable
fun StackBlockContentMobile(
    promo: StackBlockContentParams?,
    items: List<StackBlockContentParams>
) {
    Column {
        // A null promo is skipped, so the column then starts straight with the small items, one
        // per row in list order.
        promo?.let { LargeStackItemMobile(item = it) }
        items.forEach {
            SmallStackItem(item = it)
        }
    }
}

@Composable
fun StackBlockContentTablet(
    promo: StackBlockContentParams?,
    items: List<StackBlockContentParams>
) {
    Column {
        promo?.let { LargeStackItemTablet(item = it) }
        // Two small items per row; an odd last item is padded with an empty box
        val rows: Int = ceil(items.size / 2.0).toInt()
        for (row in 1..rows) {
            Row {
                // Rows count from 1, so row 2 reads indices 2 and 3; with 3 items, index 3 fails
                // the size check below and the right slot falls back to the empty box.
                val numLeft = (row - 1) * 2
                val numRight = numLeft + 1
                SmallStackItem(
                    modifier = Modifier
                        .weight(1f),
                    items[numLeft],
                )
                // The spacer sits between the two weighted cells, so each cell gets half of the
                // width left after the margin.
                Spacer(Modifier.width(dimensionResource(R.dimen.news_block_article_horizontal_margin)))
                if (numRight < items.size) {
                    SmallStackItem(
                        modifier = Modifier
                            .weight(1f),
                        items[numRight],
                    )
                } else {
                    // The empty box has the same weight as a real item, so an unpaired last item
                    // stays at half width instead of stretching across the row.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                    )
                }
            }
        }
    }
}

@Composable
fun LargeStackItemMobile(item: StackBlockContentParams) {
    // The parsed background is kept in a local because it both paints the container and decides
    // the image shape below.
    val backgroundColourValue = ColourUtils.parseColour(item.styleOverrides.backgroundColor, Color.White)
    // Clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)))
            .background(backgroundColourValue)
            .clickable(
                onClick = {
                    item.onClick()
                }
            )
    ) {
        // Only a background equal to Color.White gets a rounded image; any other colour gets a
        // rectangular image that runs flush to the container, whose outer clip already rounds the
        // corners.
        LargeStackImage(
            imageUrl = item.imageUrl,
            flags = item.flags,
            shape = if (backgroundColourValue == Color.White) RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)) else RectangleShape, // ktlint-disable max-line-length
        )
        // The mobile large item shows only the title, up to 3 lines; the tablet version below also
        // shows the description.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.news_block_large_text_margin)),
            color = ColourUtils.parseColour(item.styleOverrides.textColor, Color.Black),
            fontWeight = FontWeight.Bold,
            style = TextAppearance.dog,
            maxLines = 3,
        )
    }
}

@Composable
fun LargeStackItemTablet(item: StackBlockContentParams) {
    // Same colour and shape rule as the mobile large item, but the image and text sit side by
    // side.
    val backgroundColourValue = ColourUtils.parseColour(item.styleOverrides.backgroundColor, Color.White)
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)))
            .background(backgroundColourValue)
            .clickable(
                onClick = {
                    item.onClick()
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and the text column each take weight 1, so they split the row width equally
        // and are centred vertically.
        LargeStackImage(
            modifier = Modifier.weight(1f),
            imageUrl = item.imageUrl,
            flags = item.flags,
            shape = if (backgroundColourValue == Color.White) RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)) else RectangleShape, // ktlint-disable max-line-length
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(R.dimen.news_block_large_text_margin)),
        ) {
            Text(
                text = item.title,
                color = ColourUtils.parseColour(item.styleOverrides.textColor, Color.Black),
                fontWeight = FontWeight.Bold,
                style = TextAppearance.dog,
                maxLines = 3,
            )
            Text(
                text = item.description,
                color = ColourUtils.parseColour(item.styleOverrides.textColor, Color.Black),
                style = TextAppearance.cat,
                maxLines = 3,
            )
        }
    }
}

/**
 * The modifier parameter lets the tablet layout pass a row weight; the mobile layout uses the
 * default.
 */
@Composable
fun SmallStackItem(modifier: Modifier = Modifier, item: StackBlockContentParams) {
    val backgroundColourValue = ColourUtils.parseColour(item.styleOverrides.backgroundColor, Color.White)
    // Top padding is applied before clip and background, so the gap between items stays outside
    // the coloured, rounded, clickable area; BoxWithConstraints exposes the remaining maxWidth for
    // the image width below.
    BoxWithConstraints(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen.news_block_article_vertical_margin))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)))
            .background(backgroundColourValue)
            .clickable(
                onClick = {
                    item.onClick()
                }
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // On tablet the image takes half the item width; on mobile it takes a third, capped by
            // a dimension resource, so a 300dp item gives 100dp unless that resource is smaller.
            SmallStackImage(
                modifier = Modifier.width(
                    if (isAnySizeTablet()) this.maxWidth / 2
                    else min(this.maxWidth / 3, dimensionResource(R.dimen.news_block_max_small_article_image_size)) // ktlint-disable max-line-length
                ),
                imageUrl = item.imageUrl,
                flags = item.flags,
                shape = if (backgroundColourValue == Color.White) RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)) else RectangleShape, // ktlint-disable max-line-length
            )
            // Weight 1 gives the title whatever width the image leaves; tablets allow 4 lines and
            // other devices 2.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.news_block_small_text_margin))
                    .weight(1f),
                color = ColourUtils.parseColour(item.styleOverrides.textColor, Color.Black),
                fontWeight = FontWeight.Bold,
                maxLines = if (isAnySizeTablet()) 4 else 2,
                style = TextAppearance.cat,
            )
        }
    }
}

/**
 * The caller's modifier goes on the Box, so in the tablet row the weight sizes the box while the
 * image keeps its ratio inside it.
 */
@Composable
fun LargeStackImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape = RectangleShape,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // aspectRatio(1920 / 1080f) makes the height the width divided by about 1.78, and Crop
        // fills that frame, trimming any overflow.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.placeholder_album_global)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(shape)
                .aspectRatio(1920 / 1080f),
            contentScale = ContentScale.Crop,
        )
        // Flags are drawn after the image, so they overlay it from the top-start corner.
        LargeFlags(flags = flags)
    }
}

/**
 * Unlike LargeStackImage, this puts the caller's modifier on the Image rather than the Box, so the
 * width from SmallStackItem sizes the picture and the Box wraps it; the default shape here is
 * rounded, not rectangular.
 */
@Composable
fun SmallStackImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.news_block_corner_radius)),
) {
    Box {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.placeholder_album_global)
                    .build()
            ),
            contentDescription = null,
            modifier = modifier.clip(shape).aspectRatio(1920 / 1080f),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, so the small flags sit on top of it.
        SmallFlags(flags = flags)
    }
}

/**
 * Both previews in this group render the same content at two narrow widths; which layout appears
 * depends on what isAnySizeTablet returns at each width.
 */
@Preview(widthDp = 268, ) // Mobile Width in compose preview
@Preview(widthDp = 400, ) // Tablet Width in compose preview
@Composable
fun StackBlockMobilePreview() {
    BlockContainer(
        blockContainerParams = BlockContainerParams("Top Stories from LBC", "lbc"),
        content = {
            StackBlockContent(dummyPromo, listOf(dummyData[0], dummyData[0], dummyData[0]))
        },
    )
}

/**
 * Same sample content at a wide width; with three small items, the second row shows the empty box
 * beside the last item.
 */
@Preview(widthDp = 1280, ) // Tablet Width in compose preview
@Composable
fun StackBlockTabletPreview() {
    BlockContainer(
        blockContainerParams = BlockContainerParams("Top Stories from LBC", "lbc"),
        content = {
            StackBlockContent(dummyPromo, listOf(dummyData[0], dummyData[0], dummyData[0]))
        },
    )
}
