package com.global.layout.platform.block

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Turns a BFF block of one type into its domain block; index is the block's position in the page.
 * An empty Optional leaves the block out of the page. A transformer of a block module overrides the
 * typed form; the generic BlockDTO form is for types the layout deserializes itself.
 */
interface BlockTransformer<T : BaseBlockDTO> {

    fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> = Single.just(Optional.empty())

    @Suppress("UNCHECKED_CAST")
    fun transform(dto: T, index: Int): Single<Optional<Block>> =
        if (dto is BlockDTO) transform(dto as BlockDTO, index) else Single.just(Optional.empty())
}
