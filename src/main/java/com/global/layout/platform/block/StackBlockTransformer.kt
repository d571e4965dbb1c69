/*
 * Builds a StackBlock from a block DTO. An optional promo becomes a STACK_PROMO item, the DTO's
 * items become STACK_ITEM entries, and the promo, if present, is placed ahead of them in one
 * combined list. Style overrides supply the background and text colours, and the other fields are
 * copied directly before the block is wrapped as a Single of Optional.
 */
package com.global.layout.platform.block

import com.global.error_block.ui.PageItemMapper
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.StackBlock
import com.global.layout.views.page.block.compose.model.mapToStackBlockItem

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

object StackBlockTransformer : BlockTransformer<BaseBlockDTO> {
    override fun transform(
        dto: BlockDTO,
        pageIndex: Int,
    ): Single<Optional<Block>> {
        val promo = dto.promo
        // With no promo on the DTO, blockItemPromo stays null, so the block's promo field is null
        // and no promo entry is added to items.
        val blockItemPromo =
            if (promo != null) {
                // The promo is mapped with a literal 0 as its second argument and the block title
                // as its name. Both colours are null when the DTO has no style overrides.
                promo.mapToStackBlockItem(
                    page = pageIndex,
                    0,
                    name = dto.title,
                    backgroundColor = dto.styleOverrides?.backgroundColor,
                    textColor = dto.styleOverrides?.textColor,
                    viewType = ItemViewType.STACK_PROMO,
                )
            } else {
                null
            }

        val blocks =
            dto.mapItems(
                PageItemMapper(
                    page = pageIndex,
                    type = ItemViewType.STACK_ITEM,
                ),
            )
        val block =
            StackBlock(
                promo = blockItemPromo,
                backgroundColor = dto.styleOverrides?.backgroundColor,
                items = listOfNotNull(blockItemPromo).plus(blocks),
                theme = dto.theme,
                title = dto.title,
                subtitle = dto.subtitle,
                id = dto.identifier,
                fetchBeforePresentation = dto.getFetchBeforePresentation(),
                additionalLink = dto.getAdditionalLink(),
                timestamp = dto.timestamp,
                dependsOn = dto.dependsOn,
                visibility = dto.visibility,
                sort = dto.getSort(),
                pageIndex = pageIndex,
            )

        return block.toSingleOptional()
    }
}
