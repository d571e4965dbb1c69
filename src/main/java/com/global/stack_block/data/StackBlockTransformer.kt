/*
 * Converts a stack block DTO into a StackBlock wrapped in a Single of Optional. Style groups are
 * checked first and indexed by group id. Each item then takes its colours from that map and reads
 * its promo and side-by-side marks from its own style names. Incomplete style groups are reported
 * through the analytics logger and do not stop the transform.
 */
package com.global.stack_block.data

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getAdditionalLink
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.block.compose.model.mapToStackBlockItem
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * analyticsLogger is a constructor property, so data-class equality and hashCode depend on it.
 */
data class StackBlockTransformer(
    val analyticsLogger: AnalyticsLogger
) : BlockTransformer<BaseBlockDTO> {
    override fun transform(
        block: BlockDTO,
        blockPosition: Int
    ): Single<Optional<Block>> {
        // A group survives only if group, textColor and backgroundColor are all present. If
        // several groups share an id, associateBy keeps the last one.
        val styles = block.styleGroups
            .mapNotNull { styleGroup ->
                val groupId = styleGroup.group ?: run {
                    // The checks run in the order group, textColor, backgroundColor and stop at
                    // the first gap. A group missing both colours therefore logs only the
                    // textColor exception. Exceptions are logged, never thrown.
                    analyticsLogger.logException(
                        NullPointerException("StyleGroupDTO should contain group")
                    )
                    // A null return makes mapNotNull drop this group, so its id is absent from
                    // styles.
                    return@mapNotNull null
                }
                val textColor = styleGroup.textColor ?: run {
                    analyticsLogger.logException(
                        NullPointerException("StyleGroupDTO should contain textColor")
                    )
                    return@mapNotNull null
                }
                val backgroundColor = styleGroup.backgroundColor ?: run {
                    analyticsLogger.logException(
                        NullPointerException("StyleGroupDTO should contain backgroundColor")
                    )
                    return@mapNotNull null
                }
                StyleGroupItem(
                    groupId = groupId,
                    textColor = textColor,
                    backgroundColor = backgroundColor
                )
            }
            .associateBy { styleGroup -> styleGroup.groupId }

        // The same blockPosition becomes both the items' page index and the block's index. Items
        // see only the surviving styles, keyed by groupId.
        return StackBlock(
            items = block.items.mapIndexed { itemIndex, item -> item.toStackBlockItem(blockPosition, itemIndex, styles) },
            theme = block.theme,
            title = block.title,
            subtitle = block.subtitle,
            identifier = block.identifier,
            fetchBeforePresentation = block.getFetchBeforePresentation(),
            additionalLink = block.getAdditionalLink(),
            timestamp = block.timestamp,
            dependsOn = block.dependsOn,
            visibility = block.visibility,
            sortBy = block.getSort(),
            index = blockPosition
        ).toSingleOptional()
    }
}

/**
 * An item of the block at page position page: "promo" and "side-by-side" style names mark it, and
 * the first of its style names that has a style group gives its colours (none: no colours).
 */
private fun Item.toStackBlockItem(page: Int, itemIndex: Int, styles: Map<String, StyleGroupItem>): StackBlockItem {
    // Only StyleId entries count, kept in the item's own order. Other ItemStyleType values are
    // ignored.
    val styleNames = this.styles.filterIsInstance<ItemStyleType.StyleId>().map { it.styleId }
    // Example: names ["promo", "dark", "light"] with groups for dark and light give dark's
    // colours. "promo" still sets isPromo even though it has no group. Both colours always come
    // from the same group.
    val styleGroup = styleNames.firstOrNull { it in styles }?.let { styles[it] }
    // viewType is STACK_REGULAR even for side-by-side items. That layout is carried only by
    // isSideBySide.
    return mapToStackBlockItem(
        page = page,
        itemIndex = itemIndex,
        name = title,
        isPromo = "promo" in styleNames,
        isSideBySide = "side-by-side" in styleNames,
        backgroundColor = styleGroup?.backgroundColor,
        textColor = styleGroup?.textColor,
        viewType = ItemViewType.STACK_REGULAR,
    )
}
