/*
 * Lays out exactly four block items, as a two-by-two grid on phones or as one row of four on
 * tablets. QuadBlockContent checks isAnySizeTablet on each composition and passes the whole list
 * to one of the two layout functions. Both layouts draw every item with SingleBlockContentMobile
 * and separate them with margin dimension resources. Both read indices 0 to 3 directly, so a list
 * shorter than four throws IndexOutOfBoundsException and any entries past the fourth are never
 * shown.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.global.layout.R
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.isAnySizeTablet

/**
 * Fixed playlist-style params with a square image shape; none of the composables below read it.
 */
val playlistBlockParams = BlockContentParams(
    id = "sample",
    title = "Playlist",
    description = "Bursting out of Soundcloud, this is Future Fire!",
    metadata = "Playlist · Rap",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        image = ImageParams(
            url = "",
            shape = ImageShape.SQUARE
        )
    )
)

@Composable
fun QuadBlockContent(
    items: List<BlockContentParams>
) {
    // Both branches need the same list of at least four items, so the caller does not have to know
    // the device class.
    if (isAnySizeTablet()) {
        quadBlockContentTablet(items = items)
    } else {
        quadBlockContentMobile(items = items)
    }
}

@Composable
fun quadBlockContentMobile(
    items: List<BlockContentParams>
) {
    // Two columns: items 0 and 2 on the left, 1 and 3 on the right, so the rows read 0-1 and 2-3.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, true) fills the width left after the spacer, so with row width W and spacer m
        // each column gets (W - m) / 2.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SingleBlockContentMobile(
                params = items[0]
            )
            // Vertical gap between the two items stacked in a column; the right column repeats it
            // so both rows line up when items have equal heights.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_size_medium)))
            SingleBlockContentMobile(
                params = items[2]
            )

        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_medium)))
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SingleBlockContentMobile(
                params = items[1]
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_size_medium)))
            SingleBlockContentMobile(
                params = items[3]
            )

        }
    }
}

@Composable
fun quadBlockContentTablet(
    items: List<BlockContentParams>
) {
    // Items run left to right in list order 0, 1, 2, 3, with small spacers at both outer edges and
    // medium spacers between items. With row width W, small margin s and medium margin m, each Box
    // gets (W - 2s - 3m) / 4.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_small)))
        // TopCenter keeps the item at the top of its quarter when it is narrower or shorter than
        // the Box.
        Box(
            modifier = Modifier.weight(1f, true),
            contentAlignment = Alignment.TopCenter
        ) {
            SingleBlockContentMobile(
                params = items[0]
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_medium)))
        Box(
            modifier = Modifier.weight(1f, true),
            contentAlignment = Alignment.TopCenter
        ) {
            SingleBlockContentMobile(
                params = items[1]
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_medium)))
        Box(
            modifier = Modifier.weight(1f, true),
            contentAlignment = Alignment.TopCenter
        ) {
            SingleBlockContentMobile(
                params = items[2]
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_medium)))
        Box(
            modifier = Modifier.weight(1f, true),
            contentAlignment = Alignment.TopCenter
        ) {
            SingleBlockContentMobile(
                params = items[3]
            )
        }
        // Trailing small spacer matches the leading one, so the row is padded equally on both
        // sides.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_size_small)))
    }
}
