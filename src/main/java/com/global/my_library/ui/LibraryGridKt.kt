/*
 * Renders library rows as a two-column lazy grid of tappable cards, plus a separate full-screen
 * placeholder with an image and a centered message. LibraryGrid lays out the list and passes each
 * tapped row object back to the caller. LibraryRowItem builds each card from layered images, a
 * title, an optional subtitle, an optional badge row and a count bubble drawn by CountBadge that
 * overlaps the card's corner. Spacing, colors and fonts come from DesignSystem tokens, except for
 * the count bubble's own constants declared at the top.
 */
package com.global.my_library.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.design_system.theme.ContentDescription
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize

/**
 * Used as both the minimum width and the minimum height of the count bubble, so a one-digit count
 * gives a 16dp circle.
 */
private val BadgePadding = 16.dp

/**
 * Applied as +x and -y, which moves the bubble 6dp right and 6dp up so it hangs over the card's
 * top-end corner.
 */
private val BadgeOffset = 6.dp

/**
 * Used as the corner radius when clipping the square image area, not as padding.
 */
private val RowPadding = 2.dp

/**
 * Fixed fill color of the count bubble; it is not read from DesignSystem, so it does not change
 * with the theme.
 */
private val BadgeBackground = Color(0xFFFF5722)

/**
 * Callers can pass their own state to keep or control the scroll position; by default a state is
 * remembered for this composition.
 */
@Composable
fun LibraryGrid(
    list: List<LibraryRow>,
    onClick: (LibraryRow) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState()
) {

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize()
            .background(
                color = DesignSystem.color.backgroundPrimaryDefault,
                shape = RectangleShape
            ),
        state = state,
        contentPadding = PaddingValues(DesignSystem.spacing.x4),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)
    ) {
        // Every card is given selected = false, so the badge row inside LibraryRowItem is not
        // drawn for cards in this grid.
        items(list) { row ->
            LibraryRowItem(
                row = row,
                selected = false,
                onClick = { onClick(row) }
            )
        }
    }
}

@Composable
private fun LibraryRowItem(
    row: LibraryRow,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The outer Box is not clipped, which lets the offset count bubble extend past the card; only
    // the inner Column gets the rounded clip.
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(DesignSystem.spacing.x2))
                .background(
                    color = DesignSystem.color.surfaceCardSecondaryDefault,
                    shape = RectangleShape
                )
                .clickable { onClick() }
        ) {
            // aspectRatio(1f) makes the height equal to the width, so a 160dp-wide column gets a
            // 160 by 160dp image area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(RowPadding))
            ) {
                // Brand hero image sits behind the row's own image
                row.brandId?.let { brandId ->
                    RedesignedBrandResourcesResolver.getBrandResources(brandId).heroBackground?.let { hero ->
                        AsyncImage(
                            model = hero,
                            contentDescription = ContentDescription.decorative,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // Drawn after the hero image, so it covers it; the hero only shows where this
                // image is transparent or not yet loaded.
                AsyncImage(
                    model = row.imageUrl,
                    contentDescription = row.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

            }
            Text(
                text = row.title,
                modifier = Modifier.padding(
                    start = DesignSystem.spacing.x2,
                    top = DesignSystem.spacing.x2,
                    end = DesignSystem.spacing.x2
                ),
                color = DesignSystem.color.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystem.font.systemTextSRegular
            )


            // When the subtitle is empty its Text and padding are left out, so cards in the same
            // grid row can differ in height.
            if (row.subtitle.isNotEmpty()) {
                Text(
                    text = row.subtitle,
                    modifier = Modifier.padding(
                        start = DesignSystem.spacing.x2,
                        top = DesignSystem.spacing.x2,
                        end = DesignSystem.spacing.x2
                    ),
                    color = DesignSystem.color.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextXSRegular
                )
            }

            // The minimum height of 17dp keeps this area from collapsing even when the badges draw
            // nothing.
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DesignSystem.spacing.x2,
                            top = DesignSystem.spacing.x2,
                            end = DesignSystem.spacing.x2
                        )
                        .defaultMinSize(minHeight = 17.dp)
                ) {
                    BadgeRow(
                        row.badges,
                        FlagSize.SMALL
                    )
                }
            }

            // This Spacer has no size of its own, so its bottom padding only adds an x2 gap below
            // the last text.
            Spacer(modifier = Modifier.padding(bottom = DesignSystem.spacing.x2))
        }
        // The bubble appears only when the count is positive; a count of zero or below hides it.
        if (row.count > 0) {
            CountBadge(
                count = row.count,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(
                        x = BadgeOffset,
                        y = -BadgeOffset
                    )
            )
        }
    }
}

@Composable
private fun CountBadge(
    count: Int,
    modifier: Modifier
) {

    // defaultMinSize comes before the horizontal padding, so it sets the bubble's outer size.
    // Wider counts such as 123 stretch past 16dp, and CircleShape then rounds the ends into a
    // pill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(BadgeBackground, RectangleShape)
            .defaultMinSize(BadgePadding, BadgePadding)
            .padding(horizontal = DesignSystem.spacing.x1),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = count.toString(),
            color = DesignSystem.color.textOnPrimary,
            style = DesignSystem.font.systemTextXSRegular
        )
    }
}

/**
 * imageRes is passed to AsyncImage as its model, and Coil treats an Int model as a drawable
 * resource id.
 */
@Composable
fun LibraryEmpty(
    text: String,
    imageRes: Int,
    modifier: Modifier = Modifier
) {
    // The image and message are centered on both axes inside x6 padding on every side.
    Column(
        modifier = modifier.fillMaxSize()
            .background(
                DesignSystem.color.backgroundPrimaryDefault,
                RectangleShape
            )
            .padding(DesignSystem.spacing.x6),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = imageRes,
            contentDescription = ContentDescription.decorative,
            modifier = Modifier.size(120.dp),
        )
        // Center alignment keeps a message that wraps onto several lines centered under the image.
        Text(
            text = text,
            modifier = Modifier.padding(top = DesignSystem.spacing.x4),
            style = DesignSystem.font.systemTextMRegular,
            color = DesignSystem.color.textTertiary,
            textAlign = TextAlign.Center
        )
    }
}
