/*
 * Converts the parsed block into the domain SchedulesAndCatchUpBlock, wrapped in a Single of
 * Optional as BlockTransformer requires. There are two overloads, and only the one typed to
 * SchedulesAndCatchUpBlockDTO ever yields a block.
 */
package com.global.schedules_and_catch_up_block.platform

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.utils.kotlin.toOptional
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.views.page.block.Block
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

class SchedulesAndCatchUpBlockTransformer : BlockTransformer<SchedulesAndCatchUpBlockDTO> {

    /**
     * The compiler picks an overload from the argument's static type. A caller holding only a
     * BlockDTO reaches this overload and gets an empty Optional.
     */
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> = Single.just(Optional.empty<Block>())

    override fun transform(dto: SchedulesAndCatchUpBlockDTO, pageIndex: Int) : Single<Optional<Block>> {
        // Single.just takes a value that already exists, so the block is built when transform is
        // called, not when the Single is subscribed.
        return Single.just(dto.run {
            // totalItems is always 0 here. fetchBeforePresentation and sortBy come from shared
            // helpers on the DTO. index is the block's position on the page. An empty brand_id
            // becomes BrandUniversalId("").
            SchedulesAndCatchUpBlock(
                fetchBeforePresentation = dto.getFetchBeforePresentation(),
                totalItems = 0,
                timestamp = timestamp,
                dependsOn = dependsOn,
                visibility = visibility,
                title = title,
                subtitle = subtitle,
                identifier = identifier,
                sortBy = dto.getSort(),
                index = pageIndex,
                brandUniversalId = BrandUniversalId(brandUniversalId),
                theme = theme,
                link = link
            )
        }.toOptional())

    }
}
