/*
 * Converts a deserialized show details DTO into a ShowDetailsBlock domain block, wrapped in an
 * already-completed Single of Optional. The typed overload does all the work. The generic BlockDTO
 * overload always yields an empty Optional, so a block is built only when the caller passes a
 * ShowDetailsBlockDTO.
 */
package com.global.show_details_block.platform

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.utils.kotlin.toOptional
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.compose.model.toDomain
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.domain.ShowDetailsBlockMetadata
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

internal class ShowDetailsBlockTransformer : BlockTransformer<ShowDetailsBlockDTO> {

    override fun transform(
        dto: BlockDTO,
        pageIndex: Int,
    ): Single<Optional<Block>> {
        return Single.just(Optional.empty())
    }

    override fun transform(
        dto: ShowDetailsBlockDTO,
        pageIndex: Int,
    ): Single<Optional<Block>> {
        // The metadata's subtitle comes from dto.metadata, while the block's own subtitle below
        // takes dto.subtitle.
        val params = ShowDetailsBlockMetadata(
            title = dto.title,
            subtitle = dto.metadata,
            image = dto.image
        )
        return Single.just(
            ShowDetailsBlock(
                showDetailsBlockMetadata = params,
                description = dto.description,
                auxiliaryActions = dto.auxiliaryActions,
                badges = dto.badges.mapNotNull { it.toDomain() },
                identifier = dto.identifier,
                title = dto.title,
                subtitle = dto.subtitle,
                dependsOn = dto.dependsOn,
                visibility = dto.visibility,
                sortBy = dto.getSort(),
                timestamp = dto.timestamp,
                0,
                link = dto.link,
                index = pageIndex,
                fetchBeforePresentation = dto.getFetchBeforePresentation(),
            ).toOptional()
        )
    }
}
