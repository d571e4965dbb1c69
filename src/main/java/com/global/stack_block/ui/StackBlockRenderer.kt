/*
 * Turns a stack block's items into cluster parameters and passes them to StackBlockContent. Items
 * are grouped by background colour with groupBy, so groups keep the order in which each colour
 * first appears. Within each group, promo items are moved to the front and every item is mapped to
 * content params and placed into rows. Each coloured group becomes one CustomCluster holding all
 * its rows. The null-colour group becomes one DefaultStackItem per row instead.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composable
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.stack_block.data.ClusterParams
import com.global.stack_block.data.StackBlock
import com.global.stack_block.data.StackBlockContentParams
import com.global.stack_block.data.mapToStackBlockContentParams

class StackBlockRenderer(val featureFlagProvider: FeatureFlagProvider) : BlockRenderer<StackBlock> {

    @Composable
    override fun Render(block: StackBlock, intent: (PageIntent) -> Unit) {
        val isSideBySideEnabled =
            featureFlagProvider.isEnabled(Feature.STACK_SIDE_BY_SIDE)
        val composeItems: MutableList<ClusterParams> = mutableListOf<ClusterParams>()

        val groupedByBackgroundColor: Map<String?, List<StackBlockItem>> =
            block.items.groupBy { it.backgroundColor }

        for ((backgroundColor, itemsWithSameColor) in groupedByBackgroundColor) {
            val contentItems: MutableList<MutableList<StackBlockContentParams>> = mutableListOf()

            // Sorting descending on a Boolean puts promo items first. The sort is stable, so items
            // otherwise keep their original order.
            val itemsWithSameColorSorted = itemsWithSameColor.sortedByDescending { it.isPromo }

            itemsWithSameColorSorted.forEachIndexed { index, item: StackBlockItem ->
                val params = item.mapToStackBlockContentParams(intent, block.identifier)

                // A new row is forced when the feature flag is off, for the first item of each
                // colour group, for any promo item, and when the last row already holds two items.
                val shouldCreateNewRow = if (!isSideBySideEnabled) {
                    true
                } else if (index == 0 || params.isPromo) {
                    true
                } else {
                    val lastRow = contentItems.lastOrNull()
                    if (lastRow != null && lastRow.size == 2) {
                        true
                    } else {
                        false
                    }
                }

                if (shouldCreateNewRow) {
                    contentItems.add(mutableListOf(params))
                } else {
                    // last() cannot fail here, because index 0 always creates a row.
                    val lastRow = contentItems.last()
                    val canAddToSameRow =
                        params.isSideBySide && lastRow[0].isSideBySide && !lastRow[0].isPromo

                    if (canAddToSameRow) {
                        lastRow.add(params)
                    } else {
                        contentItems.add(mutableListOf(params))
                    }
                }
            }

            // The null key collects items without a background colour. Their rows become separate
            // default items rather than one cluster.
            if (backgroundColor != null) {
                composeItems.add(
                    ClusterParams.CustomCluster(
                        rows = contentItems,
                        backgroundColor = backgroundColor,
                    )
                )
            } else {
                contentItems.forEach { row ->
                    composeItems.add(ClusterParams.DefaultStackItem(row))
                }
            }
        }
        StackBlockContent(composeItems)
    }
}
