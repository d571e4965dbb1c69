package com.global.block.episodes_details_block

import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase
import com.global.block.episode_details_block.api.platform.BlockTypeEpisodeDetails
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.block.episodes_details_block.domain.CreateOfflineEpisodeDetailsBlockUseCaseImpl
import com.global.block.episodes_details_block.platform.EpisodeDetailsBlockDeserializer
import com.global.block.episodes_details_block.platform.EpisodeDetailsBlockTransformer
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockRenderer
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel
import com.global.core.IO
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin registration: a new use case per request, constructor arguments resolved from the graph.
 */
val episodeDetailsBlockModule = module {
    // The deserializer and transformer are found by the block's type, beside the other blocks' ones.
    factory<BlockDeserializer<*>>(named(BlockTypeEpisodeDetails.EPISODE_DETAILS.type)) { EpisodeDetailsBlockDeserializer(get()) }
    factory<BlockTransformer<*>>(named(BlockTypeEpisodeDetails.EPISODE_DETAILS.type)) { EpisodeDetailsBlockTransformer() }
    factoryOf(::CreateOfflineEpisodeDetailsBlockUseCaseImpl) bind CreateOfflineEpisodeDetailsBlockUseCase::class
    // The renderer is found by the hash code of the block class; one view model per block of a page,
    // living in the page's scope, where the caller passes the block.
    factory<NoFrameBlockRenderer<*>>(named(EpisodeDetailsBlock::class.hashCode().toString())) { EpisodeDetailsBlockRenderer() }
    scope(named("PageKoinScope")) {
        viewModel { params ->
            EpisodeDetailsBlockViewModel(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(named<IO>()), get(), get(), get(), get(),
            )
        }
    }
}
