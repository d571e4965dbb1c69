/*
 * Turns a BFF BlockDTO into the domain block for each simple block kind: carousel and hero
 * carousel, single, quad, hidden and placeholder. Each transformer copies the block's shared
 * fields into its domain block: title, subtitle, identifier, fetch policy, timestamp,
 * dependencies, visibility, sort and page index. Most also copy the theme. The result is wrapped
 * in a Single of Optional through toSingleOptional. An empty Optional means the block is left out,
 * and TransformBlocksToDomain then drops it from the page. The hidden and placeholder transformers
 * share toHiddenBlock and differ only in the fetch policy they pass.
 */
package com.global.layout.platform.block

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.article.item.mapToWideCarouselItem
import com.global.layout.views.page.block.compose.model.mapToSingleItem
import com.global.layout.views.page.item.mapToBlockItem
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/** A carousel of the generic items; the hero transformer marks it as the large hero carousel. */
open class CarouselBlockTransformer(private val isHero: Boolean = false) : BlockTransformer<BaseBlockDTO> {
    /**
     * Each item whose link type is VIDEO becomes a wide carousel item, and every other item
     * becomes a generic block item. Both get the block's page index, the item's position and the
     * block styles. For example, a carousel at index 3 with items [video, article] maps item 0
     * through mapToWideCarouselItem(3, 0, styles) and item 1 through mapToBlockItem(3, 1, styles).
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> =
        Carousel(
            items = dto.items.mapIndexed { itemIndex, item ->
                if (item.link.type == LinkType.VIDEO) item.mapToWideCarouselItem(index, itemIndex, dto.styles)
                else item.mapToBlockItem(index, itemIndex, dto.styles)
            },
            isHero = isHero,
            theme = dto.theme,
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            additionalLink = dto.getAdditionalLink(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()
}

/**
 * Only isHero differs from the plain carousel; the item mapping and copied fields are the same.
 */
class HeroBlockTransformer : CarouselBlockTransformer(isHero = true)

/** A single block needs its one item; a block without it is left out. */
class SingleBlockTransformer : BlockTransformer<BaseBlockDTO> {
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> {
        // A block without its item gives an empty Optional, so no single block appears at this
        // page position.
        val item = dto.item ?: return Single.just(Optional.empty())
        // The item position is 0 because the block holds just one item; the block's page index
        // comes second.
        return SingleBlock(
            item = item.mapToSingleItem(0, index),
            theme = dto.theme,
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()
    }
}

/** A quad block shows at most four items. */
class QuadBlockTransformer : BlockTransformer<BaseBlockDTO> {
    /**
     * take(4) keeps the first four items in order. Fewer items are kept as they are, so an empty
     * list still yields a QuadBlock with no items. For example, six items become items 0 to 3 with
     * itemIndex 0 to 3.
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> =
        QuadBlock(
            items = dto.items.take(4).mapIndexed { itemIndex, item -> item.mapToSingleItem(itemIndex, index) },
            theme = dto.theme,
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            additionalLink = dto.getAdditionalLink(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()
}

/** A hidden block carries only the block's keys; it draws nothing. */
class HiddenBlockTransformer : BlockTransformer<BaseBlockDTO> {
    /**
     * The fetch policy is the one the BFF sent for this block.
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> =
        dto.toHiddenBlock(index, dto.getFetchBeforePresentation()).toSingleOptional()
}

/**
 * A placeholder is filled in after the page loads (BlocksRepository), so it is always fetched
 * before it is shown; until then it draws nothing.
 */
class PlaceholderBlockTransformer : BlockTransformer<BaseBlockDTO> {
    /**
     * The same helper as the hidden block is used, but fetch_before_presentation from the DTO is
     * ignored.
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> =
        dto.toHiddenBlock(index, ShouldFetch.ALWAYS).toSingleOptional()
}

/**
 * Copies only the keys a block needs to be placed, fetched and sorted; no theme, items or
 * additional link are carried. The caller chooses the fetch policy.
 */
private fun BlockDTO.toHiddenBlock(index: Int, fetch: ShouldFetch) =
    HiddenBlock(
        title = title,
        subtitle = subtitle,
        identifier = identifier,
        fetchBeforePresentation = fetch,
        timestamp = timestamp,
        dependsOn = dependsOn,
        visibility = visibility,
        sortBy = getSort(),
        index = index,
    )
