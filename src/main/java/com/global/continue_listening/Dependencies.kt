package com.global.continue_listening

import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.continue_listening.domain.PlayableBlock
import com.global.continue_listening.platform.PlayableBlockTransformer
import com.global.continue_listening.ui.PlayableBlockRenderer
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val continueListeningModule = module {
    factoryOf(::GetUnfinishedEpisodesUseCase)
    // The transformer is found by the block's type, the renderer by the hash code of the block
    // class, beside the other blocks' transformers and renderers.
    factory<BlockTransformer<*>>(named(BlockType.PLAYABLE.type)) {
        PlayableBlockTransformer(get(), get(), get(), get(), get(), get())
    }
    factory<BlockRenderer<*>>(named(PlayableBlock::class.hashCode().toString())) { PlayableBlockRenderer() }
}
