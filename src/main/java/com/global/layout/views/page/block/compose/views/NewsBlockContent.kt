/*
 * Renders a news block in Jetpack Compose: an optional large promo card followed by small article
 * cards, all built from NewsBlockContentParams. NewsBlockContent picks a phone or tablet
 * arrangement; phones stack every card in one column, while tablets put the promo image beside its
 * text and pair small cards two per row. Each card takes its background and text colours from the
 * item's styleOverrides, falling back to white and black, and uses the resulting background to
 * choose rounded or square image corners. Images load through Coil with the ambient image loader,
 * and flag badges are inflated Android views drawn over the image's top-start corner.
 */
package com.global.layout.views.page.block.compose.views

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.min
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.R
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.NewsBlockContentParams
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ColourUtils
import com.global.ui_components.compose.TextAppearance
import com.global.ui_components.compose.isAnySizeTablet
import kotlin.math.ceil

@Composable
fun NewsBlockContent(
    promo: NewsBlockContentParams?,
    items: List<NewsBlockContentParams>
) {
    // The choice is made on every composition, so if isAnySizeTablet() changes its answer the
    // whole block switches between the two layouts.
    if (isAnySizeTablet()) {
        NewsBlockContentTablet(promo = promo, items = items)
    } else {
        NewsBlockContentMobile(promo = promo, items = items)
    }
}

@Composable
fun NewsBlockContentMobile(
    promo: NewsBlockContentParams?,
    items: List<NewsBlockContentParams>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null promo the block shows only the small cards; with an empty list it shows only
        // the promo, or nothing at all.
        if (promo != null) {
            LargeNewsItemMobile(item = promo)
        }

        items.forEach { newsItem ->
            SmallNewsItem(item = newsItem)
        }
    }
}

@Composable
fun NewsBlockContentTablet(
    promo: NewsBlockContentParams?,
    items: List<NewsBlockContentParams>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (promo != null) {
            LargeNewsItemTablet(item = promo)
        }

        // Small items are laid out two per row; an odd last item is padded with an empty box
        val itemsPerColumn = 2
        // Despite its name, numColumns counts rows. For example, 5 items give ceil(2.5) = 3 rows,
        // and the third row gets firstIndex 4 and secondIndex 5. An empty list gives the range
        // 1..0, so no rows are drawn.
        val numColumns = ceil(items.size.toDouble() / itemsPerColumn).toInt()
        (1..numColumns).forEach { columnNum ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val firstIndex = ((columnNum - 1) * itemsPerColumn)
                val secondIndex = firstIndex + 1

                // Both cells and the filler Box share weight 1f, so each row splits its width
                // evenly around the fixed spacer, and a lone last card keeps the same width as the
                // paired ones.
                SmallNewsItem(item = items[firstIndex], modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.news_block_article_horizontal_margin)))
                if (secondIndex < items.size) {
                    SmallNewsItem(item = items[secondIndex], modifier = Modifier.weight(1f))
                } else {
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun LargeNewsItemMobile(
    item: NewsBlockContentParams
) {
    // The parsed colour is reused below, so the card background and the image-corner choice always
    // agree.
    val backgroundColour =
        ColourUtils.parseColour(item.styleOverrides.backgroundColor, default = Color.White)

    // The clip comes before background and clickable, so both the fill and the touch feedback are
    // bounded by the rounded corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius)))
            .background(backgroundColour)
            .clickable(onClick = { item.onClick.invoke() })
    ) {
        // On a white card the image is rounded on its own, so it looks like a separate tile. On a
        // coloured card it stays square, because the outer clip already rounds the card's edges
        // and the image meets the coloured text area with a straight edge.
        val shape = if (backgroundColour == Color.White) {
            RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius))
        } else {
            RectangleShape
        }

        // No modifier is passed, so the image spans the column width and its height follows from
        // the 16:9 ratio.
        LargeNewsImage(imageUrl = item.imageUrl, flags = item.flags, shape = shape)
        Text(
            item.title,
            Modifier.padding(dimensionResource(id = R.dimen.news_block_large_text_margin)),
            color = ColourUtils.parseColour(
                item.styleOverrides.textColor,
                default = Color.Black
            ),
            fontWeight = FontWeight.Bold,
            maxLines = 3,
            style = TextAppearance.dog
        )
    }
}

@Composable
fun LargeNewsItemTablet(
    item: NewsBlockContentParams,
) {
    val backgroundColour =
        ColourUtils.parseColour(item.styleOverrides.backgroundColor, default = Color.White)

    // The same clip, background and click chain as the phone card is used, but here the image and
    // text sit side by side.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius)))
            .background(backgroundColour)
            .clickable(onClick = { item.onClick.invoke() })
    ) {
        val shape = if (backgroundColour == Color.White) {
            RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius))
        } else {
            RectangleShape
        }

        // The image and the text column both use weight 1f, so each takes half the card's width.
        LargeNewsImage(
            imageUrl = item.imageUrl,
            flags = item.flags,
            modifier = Modifier.weight(1f),
            shape = shape
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(id = R.dimen.news_block_large_text_margin))
        ) {
            Text(
                item.title,
                color = ColourUtils.parseColour(
                    item.styleOverrides.textColor,
                    default = Color.Black
                ),
                fontWeight = FontWeight.Bold,
                maxLines = 3,
                style = TextAppearance.dog
            )
            // The description is shown only in the tablet promo; the phone promo shows just the
            // title.
            Text(
                item.description,
                color = ColourUtils.parseColour(
                    item.styleOverrides.textColor,
                    default = Color.Black
                ),
                maxLines = 3,
                style = TextAppearance.cat
            )
        }
    }
}

@Composable
fun SmallNewsItem(modifier: Modifier = Modifier, item: NewsBlockContentParams) {
    val backgroundColour =
        ColourUtils.parseColour(item.styleOverrides.backgroundColor, default = Color.White)

    // The top padding is applied before the clip, so the vertical gap between cards stays outside
    // the rounded, clickable area.
    BoxWithConstraints(
        modifier
            .padding(top = dimensionResource(id = R.dimen.news_block_article_vertical_margin))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius)))
            .background(backgroundColour)
            .clickable(onClick = { item.onClick.invoke() })
    ) {
        // maxWidth is the card's width after the caller's modifier, such as a tablet row's half
        // share; it sizes the image below.
        val maxWidth = maxWidth
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            val shape = if (backgroundColour == Color.White) {
                RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius))
            } else {
                RectangleShape
            }

            // On tablets the image takes half the card. On phones it takes a third, capped by a
            // dimension: a 360dp card gives 120dp unless the cap is smaller.
            val imageWidth = if (isAnySizeTablet()) {
                maxWidth / 2
            } else {
                min(
                    maxWidth / 3,
                    dimensionResource(id = R.dimen.news_block_max_small_article_image_size)
                )
            }

            // SmallNewsImage applies this modifier to the image, so the height follows as width ×
            // 9/16, for example 120dp wide gives 67.5dp tall.
            SmallNewsImage(
                imageUrl = item.imageUrl,
                flags = item.flags,
                modifier = Modifier.width(imageWidth),
                shape = shape
            )

            val maxLines = if (isAnySizeTablet()) 4 else 2

            // With weight 1f the title fills whatever width remains after the image, and its
            // padding sits inside that share.
            Text(
                item.title,
                Modifier
                    .padding(dimensionResource(id = R.dimen.news_block_small_text_margin))
                    .weight(1f),
                color = ColourUtils.parseColour(
                    item.styleOverrides.textColor,
                    default = Color.Black
                ),
                fontWeight = FontWeight.Bold,
                maxLines = maxLines,
                style = TextAppearance.cat
            )
        }
    }
}

@Composable
fun LargeNewsImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape = RectangleShape
) {
    // Here the caller's modifier sizes the Box, unlike SmallNewsImage. Because the flag is the
    // Box's later child, it is drawn over the image.
    Box(
        modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = rememberImagePainter(
                data = imageUrl,
                imageLoader = LocalImageLoader.current,
                builder = {
                    placeholder(R.drawable.placeholder_album_global)
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(shape)
                .aspectRatio(16f / 9),
            contentScale = ContentScale.Crop
        )

        LargeNewsFlag(flags)
    }
}

@Composable
fun SmallNewsImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    flags: List<FlagType>,
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.news_block_corner_radius))
) {
    // The Box takes no modifier; the caller's width goes to the Image at 309, and the Box wraps
    // the image.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = rememberImagePainter(
                data = imageUrl,
                imageLoader = LocalImageLoader.current,
                builder = {
                    placeholder(R.drawable.placeholder_album_global)
                }
            ),
            contentDescription = null,
            modifier = modifier
                .clip(shape)
                .aspectRatio(16f / 9),
            contentScale = ContentScale.Crop
        )

        SmallNewsFlag(flags)
    }
}

@Composable
fun LargeNewsFlag(flags: List<FlagType>) {
    // The flags are applied inside the factory and again on each update, so they follow the
    // current item.
    AndroidView(
        factory = { context ->
            (LayoutInflater.from(context)
                .inflate(R.layout.view_block_item_flags_large, null, false) as LinearLayoutCompat)
                .also {
                    // The inflated root must be a LinearLayoutCompat, or the cast throws.
                    // Inflating with a null parent and attachToRoot false leaves attaching the
                    // view to AndroidView.
                    BlockItemFlags.setFlags(2, flags, it)
                }
        },
        update = { BlockItemFlags.setFlags(2, flags, it) },
        modifier = Modifier.padding(dimensionResource(id = R.dimen.news_block_large_flag_margin))
    )
}

@Composable
fun SmallNewsFlag(flags: List<FlagType>) {
    // This mirrors LargeNewsFlag with the small layout, margin and level 1, and it also reapplies
    // the flags on every update.
    AndroidView(
        factory = { context ->
            (LayoutInflater.from(context)
                .inflate(R.layout.view_block_item_flags_small, null, false) as LinearLayoutCompat)
                .also {
                    BlockItemFlags.setFlags(1, flags, it)
                }
        },
        update = { BlockItemFlags.setFlags(1, flags, it) },
        modifier = Modifier.padding(dimensionResource(id = R.dimen.news_block_small_flag_margin))
    )
}

/*
    For preview only
 */

private val dummyPromo = NewsBlockContentParams(
    "",
    "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
    "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
    emptyList(),
    StyleOverrides("#000f4a", "#ffffff"),
    {}
)

/**
 * The two items fill exactly one tablet row, so the tablet preview never reaches the empty-Box
 * branch. They use different style overrides, so the preview shows both image-corner shapes.
 */
private val dummyData = listOf(
    NewsBlockContentParams(
        "",
        "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
        "",
        emptyList(),
        StyleOverrides("#000f4a", "#ffffff"),
        {}
    ),
    NewsBlockContentParams(
        "",
        "Police officers who shared photos of murdered sisters and called them 'dead birds' sacked",
        "",
        emptyList(),
        StyleOverrides("#ffffff", "#000000"),
        {}
    )
)

/**
 * The phone arrangement is called directly, bypassing the isAnySizeTablet() switch, so it renders
 * whatever the device.
 */
@Composable
fun NewsBlockMobilePreview() {
    BlockContainer(
        params = BlockContainerParams(
            title = "Top Stories from LBC",
            theme = "lbc"
        )
    ) {
        NewsBlockContentMobile(
            items = dummyData,
            promo = dummyPromo
        )
    }
}

/**
 * The tablet arrangement is likewise forced, so the paired-row layout can be previewed on any
 * screen.
 */
@Composable
fun NewsBlockTabletPreview() {
    BlockContainer(
        params = BlockContainerParams(
            title = "Top Stories from LBC",
            theme = "lbc"
        )
    ) {
        NewsBlockContentTablet(items = dummyData, promo = dummyPromo)
    }
}
