package com.global.show_details_block

import com.global.core.IO
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCase
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCaseImpl
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.domain.ShowDetailsBlockAnalytics
import com.global.show_details_block.platform.BlockTypeShowDetails
import com.global.show_details_block.platform.ShowDetailsBlockDeserializer
import com.global.show_details_block.platform.ShowDetailsBlockTransformer
import com.global.show_details_block.ui.ShowDetailsBlockRenderer
import com.global.show_details_block.ui.ShowDetailsBlockViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val showDetailsBlockModule = module {
    // The deserializer and transformer are found by the block's type, the renderer by the hash
    // code of the block class, beside the other blocks' ones.
    factory<BlockDeserializer<*>>(named(BlockTypeShowDetails.SHOW_DETAILS.type)) { ShowDetailsBlockDeserializer(get()) }
    factory<BlockTransformer<*>>(named(BlockTypeShowDetails.SHOW_DETAILS.type)) { ShowDetailsBlockTransformer() }
    factory<NoFrameBlockRenderer<*>>(named(ShowDetailsBlock::class.hashCode().toString())) { ShowDetailsBlockRenderer() }
    factory<ShowDetailsBlockAnalytics> { ShowDetailsBlockAnalytics.Impl(get()) }
    // One view model per block of a page, living in the page's scope; the caller passes the block.
    scope(named("PageKoinScope")) {
        viewModel { params ->
            ShowDetailsBlockViewModel(params.get(), get(), get(), get(), get(named<IO>()), get(), get(), get())
        }
    }
    factoryOf(::CreateOfflineShowDetailsBlockUseCaseImpl) bind CreateOfflineShowDetailsBlockUseCase::class
}
