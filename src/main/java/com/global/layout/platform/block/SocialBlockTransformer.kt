/*
 * Stateless transformer that turns a block DTO into a SocialBlock. Its items are mapped with a
 * PageItemMapper tagged with the page index and the SOCIALS view type. The remaining fields are
 * copied from the DTO, and the block is returned wrapped as a Single of Optional.
 */
package com.global.layout.platform.block

import com.global.error_block.ui.PageItemMapper
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.SocialBlock

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

object SocialBlockTransformer : BlockTransformer<BaseBlockDTO> {
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> {
        val items = dto.mapItems(
            PageItemMapper(
                page = pageIndex,
                type = ItemViewType.SOCIALS,
            ),
        )
        // pageIndex reaches the block twice: once through each mapped item and once as the block's
        // own field.
        val block = SocialBlock(
            items = items,
            title = dto.title,
            id = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sort = dto.getSort(),
            pageIndex = pageIndex,
        )

        return block.toSingleOptional()
    }
}
