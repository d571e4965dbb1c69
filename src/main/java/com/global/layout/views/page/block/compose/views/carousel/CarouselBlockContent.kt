/*
 * Shows a carousel block as a horizontal lazy row of image-and-text cards and turns taps into page
 * click intents. mapToCarouselParams copies the block's items and hero flag, and wraps onIntent in
 * an onClick that also passes every item as related. CarouselBlockContent only reads those params.
 * It sizes and shapes each card by isHero and calls onClick with the tapped item.
 */
package com.global.layout.views.page.block.compose.views.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.ui_components.compose.ContentImage
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape

/** A carousel's items; a hero carousel draws them larger. A tap on an item calls onClick with it. */
data class CarouselBlockParams(
    val items: List<BlockItem>,
    val isHero: Boolean,
    val onClick: (BlockItem) -> Unit,
)

/** A tap is sent to the page as a click on the item, with the other items as related items. */
fun Carousel.mapToCarouselParams(onIntent: (PageIntent) -> Unit) =
    CarouselBlockParams(
        items = items,
        isHero = isHero,
        onClick = { item ->
            onIntent(
                PageIntent.UserClickIntent(
                    TapAction.ClickAction(ItemClickAction(item, identifier, item.itemIndex, relatedItems = items))
                )
            )
        },
    )

@Composable
fun CarouselBlockContent(params: CarouselBlockParams) {
    // Hero cards are twice as wide as regular ones: 280dp against 140dp.
    val itemWidth = if (params.isHero) 280.dp else 140.dp
    LazyRow(
        contentPadding = PaddingValues(horizontal = DesignSystem.spacing.x4),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        // The key joins position and id, so two items sharing an id still get distinct keys, such
        // as "0_abc" and "3_abc". Because the position is part of the key, an item that moves gets
        // a new key.
        itemsIndexed(params.items, key = { index, item -> "${index}_${item.id}" }) { _, item ->
            Column(
                modifier = Modifier
                    .width(itemWidth)
                    .clickable { params.onClick(item) },
            ) {
                // Hero cards use the ROUNDED_WIDE shape to suit their wider width. Regular cards
                // stay SQUARE.
                ContentImage(
                    params = ImageParams(item.imageUrl, if (params.isHero) ImageShape.ROUNDED_WIDE else ImageShape.SQUARE),
                    contentDescription = item.title,
                )
                // The title is capped at two lines and the subtitle below at one, both ellipsized.
                // This keeps a card's text to at most three lines.
                Text(text = item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(text = item.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
