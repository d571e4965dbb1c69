package com.global.layout.platform.block

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/** Blocks the BFF marks "always" are fetched before they are shown; any other value never. */
fun BaseBlockDTO.getFetchBeforePresentation(): ShouldFetch =
    when (fetchBeforePresentation) {
        ShouldFetchType.ALWAYS -> ShouldFetch.ALWAYS
        else -> ShouldFetch.NEVER
    }

/** The sort topic of the block; a missing or blank "sort_by" leaves the block unsorted. */
fun BaseBlockDTO.getSort(): Sort? = sortBy?.takeIf { it.isNotBlank() }?.let(::Sort)

/** The "see more" link; without a link of its own its link is empty (no footer is drawn), with the block's title. */
fun BaseBlockDTO.getAdditionalLink(): AdditionalLink =
    AdditionalLink(
        link = additionalLink.link ?: Link(),
        title = additionalLink.title ?: title,
        linkTitle = additionalLink.linkTitle.orEmpty(),
    )

/** The block's items through mapper, in BFF order. */
fun <T> BlockDTO.mapItems(mapper: (Item) -> T): List<T> = items.map(mapper)

/** A transformer result holding this block. */
fun Block.toSingleOptional(): Single<Optional<Block>> = Single.just(Optional.of(this))
