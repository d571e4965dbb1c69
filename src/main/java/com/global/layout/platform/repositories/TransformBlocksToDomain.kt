package com.global.layout.platform.repositories

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BaseBlockType
import com.global.layout.platform.block.BlockTransformerFactory
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Turns the BFF blocks of a page into domain blocks, in page order. A block of a type no
 * transformer is registered for, or that its transformer leaves out, or fails on, is dropped.
 * firstIndex is the page position of the first block.
 */
class TransformBlocksToDomain {
    operator fun invoke(blocks: List<BaseBlockDTO>, firstIndex: Int = 0): Single<List<Block>> =
        Single.concat(
            blocks.mapIndexed { offset, dto ->
                val index = firstIndex + offset
                // Gson leaves type null for a type name the app does not know.
                (dto.type as BaseBlockType?)?.let { BlockTransformerFactory.getTransformer(it.type) }
                    ?.transform(dto, index)
                    ?.onErrorReturnItem(Optional.empty())
                    ?: Single.just(Optional.empty())
            }
        ).filter { it.isPresent }.map { it.get() }.toList()
}
