package com.global.info_banner_block.impl

import com.global.info_banner_block.impl.data.BlockTypeInfoBanner
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.domain.InfoBannerBlockTransformer
import com.global.info_banner_block.impl.domain.InfoBlockDeserializer
import com.global.info_banner_block.impl.ui.InfoBannerBlockRenderer
import com.global.info_banner_block.impl.ui.InfoBannerBlockViewModel
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named

// The info banner block's declarations, applied right after the module is created
val infoBlockModule = Module(false).apply {
    // One view model per block of a page, living in the page's scope; the caller passes the block.
    scope(named("PageKoinScope")) {
        viewModel { params -> InfoBannerBlockViewModel(params.get(), get(), get()) }
    }
    factory<BlockDeserializer<*>>(named(BlockTypeInfoBanner.INFO_BANNER_BLOCK.type)) { InfoBlockDeserializer(get()) }
    factory(definition = InfoBlockRendererFactory())
    factory<BlockTransformer<*>>(named(BlockTypeInfoBanner.INFO_BANNER_BLOCK.type)) { InfoBannerBlockTransformer(get(), get()) }
    factory<NoFrameBlockRenderer<*>>(named(InfoBannerBlock::class.hashCode().toString())) { get<InfoBannerBlockRenderer>() }
}
