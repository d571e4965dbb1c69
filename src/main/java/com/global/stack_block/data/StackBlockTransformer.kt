package com.global.stack_block.data

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getAdditionalLink
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.mapItems
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single
import java8.util.Optional
import unnamed.ComposeContentDispatcher

data class StackBlockTransformer(
    val analyticsLogger: AnalyticsLogger
) : BlockTransformer<BaseBlockDTO> {
    override fun transform(
        block: BlockDTO,
        blockPosition: Int
    ): Single<Optional<Block>> {
        // A style group missing group, textColor or backgroundColor is logged and skipped, so one
        // bad entry does not fail the whole block.
        val styles = block.styleGroups
            .mapNotNull { styleGroup ->
                val groupId = styleGroup.group ?: run {
                    analyticsLogger.logException(
                        NullPointerException("StyleGroupDTO should contain group")
                    )
                    // Drops only this style group; the remaining groups are still mapped.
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
                // associateBy below keeps the last entry for a repeated groupId, so earlier
                // duplicates are silently replaced.
                StyleGroupItem(
                    groupId = groupId,
                    textColor = textColor,
                    backgroundColor = backgroundColor
                )
            }
            .associateBy { styleGroup -> styleGroup.groupId }

        // The same blockPosition becomes both the dispatcher's pageIndex and the block's
        // pageIndex. Items see only the surviving styles, keyed by groupId.
        return StackBlock(
            items = block.mapItems(ComposeContentDispatcher(pageIndex = blockPosition, styles = styles)),
            title = block.title,
            subtitle = block.subtitle,
            identifier = block.identifier,
            shouldPreloadImages = block.getFetchBeforePresentation(),
            layoutLink = block.getAdditionalLink(),
            timestamp = block.timestamp,
            dependsOn = block.dependsOn,
            blockVisibility = block.visibility,
            sort = block.getSort(),
            pageIndex = blockPosition
        ).toSingleOptional()
    }
}
