/*
 * Converts a layout BlockDTO into a RedesignedSocialBlock and wraps it through toSingleOptional.
 * The items are mapped first, then the block-level fields are copied across.
 */
package com.global.social_block.ui

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.RedesignedSocialBlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.social.item.SocialItem
import com.global.social_block.data.RedesignedSocialBlock
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

internal class RedesignedSocialBlockTransformerImpl : RedesignedSocialBlockTransformer {
    /**
     * Each DTO item becomes a SocialItem carrying pageIndex, named by its title; the remaining DTO
     * fields pass unchanged into the block, which also keeps pageIndex.
     */
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> {
        // index is each item's position in dto.items, so the third item gets 2. socialType is also
        // set to item.title, so the title doubles as the value a click reports. The
        // fetch-before-presentation flag and the sort come from DTO helpers rather than raw
        // fields.
        return RedesignedSocialBlock(
            dto.items.mapIndexed { index, item ->
                SocialItem(item.id, item.title, item.imageUrl, index, pageIndex, item.link, socialType = item.title)
            },
            dto.title,
            dto.subtitle,
            dto.identifier,
            dto.getFetchBeforePresentation(),
            dto.timestamp,
            dto.dependsOn,
            dto.visibility,
            dto.getSort(),
            pageIndex,
        ).toSingleOptional()
    }
}
