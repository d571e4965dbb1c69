/*
 * Converts on-air block DTOs into OnAirBlock domain blocks for the page layout. The typed overload
 * copies the shared block fields, wraps the brand id and converts item badges to domain form,
 * while the overload for the general BlockDTO type gives back an empty result. Both emit their
 * value at once through Single.just, with no scheduling.
 */
package com.global.on_air_block.platform

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.services.BadgeDTO
import com.global.guacamole.utils.kotlin.toOptional
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.compose.model.toDomain
import com.global.on_air_block.domain.OnAirBlock

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class OnAirBlockTransformer : BlockTransformer<OnAirBlockDTO> {

    /**
     * A call made through the general BlockDTO type always yields an empty Optional, so no block
     * is produced for it.
     */
    override fun transform(block: BlockDTO, index: Int): Single<Optional<Block>> {
        return Single.just(Optional.empty())
    }

    override fun transform(block: OnAirBlockDTO, index: Int): Single<Optional<Block>> {
        return Single.just(
            OnAirBlock(
                fetchBeforePresentation = block.getFetchBeforePresentation(),
                totalItems = 0,
                timestamp = block.timestamp,
                dependsOn = block.dependsOn,
                visibility = block.visibility,
                title = block.title,
                subtitle = block.subtitle,
                identifier = block.identifier,
                sortBy = block.getSort(),
                index = index,
                brandUniversalId = BrandUniversalId(block.brandUniversalId),
                theme = block.theme,
                badges = block.item.badges.mapNotNull(BadgeDTO::toDomain)
            ).toOptional()
        )
    }
}
