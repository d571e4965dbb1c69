/*
 * Maps a parsed listing block into a domain ListingBlock, emitted through an RxJava Single that
 * holds an Optional. Each content item becomes a ListingItem with null optional fields replaced by
 * fallbacks. Two transform overloads exist: the BlockDTO one always emits an empty Optional, and
 * the ListingBlockDTO one builds the block synchronously and emits it at once.
 */
package com.global.listing_block.platform

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.utils.kotlin.toOptional
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.views.page.block.Block
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.layout.views.page.block.compose.model.toDomain
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.domain.ListingItem
import com.global.playback.api.domain.PlayState
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

class ListingBlockTransformer: BlockTransformer<ListingBlockDTO> {


    /**
     * The compiler picks this overload for arguments typed as BlockDTO, and it yields an empty
     * Optional whatever the argument holds.
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> {
        return Single.just(Optional.empty())
    }
    /**
     * sortBy and fetchBeforePresentation come from the getSort and getFetchBeforePresentation
     * extensions, not from the raw dto fields.
     */
    override fun transform(dto: ListingBlockDTO, index: Int): Single<Optional<Block>> {
        val listingItems =
            dto.content?.map { item ->
                ListingItem(
                    title = item.title,
                    description = item.description,
                    image = ImageParams(url = item.image.url, shape = ImageShape.SQUARE),
                    isPremium = item.isPremium,
                    metadata = item.metadata ?: Metadata.Unknown,
                    primaryAction = item.primaryAction ?: Action.Unknown,
                    secondaryAction = item.secondaryAction ?: Action.Unknown,
                    auxiliaryActions = item.auxiliaryActions ?: emptyList(),
                    badges = item.badges.mapNotNull { it.toDomain() },
                    playState = PlayState.IDLE
                )
            } ?: emptyList()

        // totalItems equals the size of content, or zero when content is null. link is
        // always a new Link(), never dto.link.
        return Single.just(
            ListingBlock(
                content = listingItems,
                identifier = dto.identifier,
                title = dto.title,
                subtitle = dto.subtitle,
                dependsOn = dto.dependsOn,
                visibility = dto.visibility,
                sortBy = dto.getSort(),
                timestamp = dto.timestamp,
                totalItems = dto.content?.size ?: 0,
                link = Link(),
                index = index,
                fetchBeforePresentation = dto.getFetchBeforePresentation()
            ).toOptional()
        )
    }
}
