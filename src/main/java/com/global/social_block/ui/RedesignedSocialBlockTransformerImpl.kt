package com.global.social_block.ui

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.RedesignedSocialBlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.mapItems
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.data.SocialButtonItem
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

internal class RedesignedSocialBlockTransformerImpl : RedesignedSocialBlockTransformer {
    /**
     * Each DTO item becomes a SocialButtonItem carrying pageIndex; the remaining DTO fields pass
     * unchanged into the block, which also keeps pageIndex.
     */
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> {
        return RedesignedSocialBlock(
            dto.mapItems { SocialButtonItem(pageIndex, it) },
            dto.title,
            dto.subtitle,
            dto.identifier,
            dto.fetchBeforePresentation,
            dto.timestamp,
            dto.dependsOn,
            dto.visibility,
            dto.sort,
            pageIndex,
        ).toSingleOptional()
    }
}
