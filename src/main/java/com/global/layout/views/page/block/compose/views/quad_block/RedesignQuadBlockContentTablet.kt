/*
 * Lays out up to four items as equal-width Cards in one row, with a fixed gap only between
 * neighbours. Items past the fourth are dropped. An item whose primary content isn't an image
 * passes null image params to Card.
 */
package com.global.layout.views.page.block.compose.views.quad_block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem

@Composable
internal fun QuadBlockContentTablet(
    data: List<BlockContentParams>
) {
    // At most four cards side by side, equally weighted
    Row {
        // take(4) drops extra items. weight(1f) splits the width left after the spacers equally,
        // so a single item fills the whole row.
        data.take(4).forEachIndexed { index: Int, item: BlockContentParams ->
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Card(
                    params = (item.primaryContentItem as? PrimaryContentItem.ImageItemParams)?.image,
                    title = item.title,
                    metadata = item.metadata,
                    badgesParams = item.badges,
                    showBadgeLine = item.showBadgeLine,
                    onClick = item.onClick
                )
            }
            // Every shown card except the last is followed by a gap. With six items, minOf gives
            // 4, so spacers follow indices 0, 1 and 2. With one item, no spacer is added.
            if (index < minOf(data.size, 4) - 1) {
                Spacer(modifier = Modifier.width(DesignSystem.spacing.x4))
            }
        }
    }
}

/**
 * Renders the tablet layout directly at 1000 dp, bypassing the width check in QuadBlockContent.
 */
@Preview(widthDp = 1000)
@Composable
fun RedesignQuadTablet1000Preview() {
    com.global.layout.views.page.block.compose.views.block_container.BlockContainer(
        params = BlockContainerParams(
            theme = "radio x",
            title = "Catch Up With Radio X"
        ),
    ) {
        QuadBlockContentTablet(data = listOf(item))
    }
}
