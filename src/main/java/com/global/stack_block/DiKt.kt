@file:JvmName("DiKt")

package com.global.stack_block

import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.stack_block.data.StackBlock
import com.global.stack_block.data.StackBlockTransformer
import com.global.stack_block.ui.StackBlockRenderer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Stack block modulunun DI modulu.
 */
val stackBlockModule = module {
    // factoryOf makes a new StackBlockRenderer for each injection; none is shared.
    factoryOf(::StackBlockRenderer)
    // The transformer is found by the block's type, the renderer by the hash code of the block
    // class, beside the other blocks' ones.
    factory<BlockTransformer<*>>(named(BlockType.STACK.type)) { StackBlockTransformer(get()) }
    factory<BlockRenderer<*>>(named(StackBlock::class.hashCode().toString())) { get<StackBlockRenderer>() }
}
