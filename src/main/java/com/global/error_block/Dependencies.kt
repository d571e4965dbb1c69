package com.global.error_block

import com.global.error_block.domain.ErrorBlock
import com.global.error_block.platform.ErrorBlockTransformer
import com.global.error_block.ui.ErrorBlockRenderer
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val errorBlockModule = module {
    factoryOf(::ErrorLayoutMapper)
    // The transformer is found by the block's type, the renderer by the hash code of the block
    // class, beside the other blocks' transformers and renderers.
    factory<BlockTransformer<*>>(named(BlockType.ERROR.type)) { ErrorBlockTransformer(get(), get()) }
    factory<BlockRenderer<*>>(named(ErrorBlock::class.hashCode().toString())) { ErrorBlockRenderer(get()) }
}
