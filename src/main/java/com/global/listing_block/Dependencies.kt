package com.global.listing_block

import com.global.core.IO
import com.global.layout.api.BlockDeserializer
import com.global.layout.domain.offline.OfflineBlocksProvider
import com.global.layout.domain.use_cases.GetOfflinePageQualifierUseCase
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.MultiItemBlockRenderer
import com.global.listing_block.domain.CreateOfflineListingBlockUseCase
import com.global.listing_block.domain.CreateOfflineListingBlockUseCaseImpl
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.domain.OfflineListingBlocksProvider
import com.global.listing_block.platform.BlockTypeListing
import com.global.listing_block.platform.ListingBlockDeserializer
import com.global.listing_block.platform.ListingBlockTransformer
import com.global.listing_block.ui.ListingBlockRenderer
import com.global.listing_block.ui.ListingBlockViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * factoryOf creates a new instance on every injection, resolving its constructor arguments from
 * Koin.
 */
val listingBlockModule = module {
    // One view model per block of a page, living in the page's scope; the caller passes the block.
    scope(named("PageKoinScope")) {
        viewModel { params ->
            ListingBlockViewModel(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(named<IO>()), get(), get(), get(),
            )
        }
    }
    // The deserializer and transformer are found by the block's type, the renderer (built for the
    // block it draws) by the hash code of the block class, beside the other blocks' ones.
    factory<BlockDeserializer<*>>(named(BlockTypeListing.LISTING.type)) { ListingBlockDeserializer(get()) }
    factory<BlockTransformer<*>>(named(BlockTypeListing.LISTING.type)) { ListingBlockTransformer() }
    factory<MultiItemBlockRenderer<*>>(named(ListingBlock::class.hashCode().toString())) { params -> ListingBlockRenderer(params.get()) }
    factoryOf(::CreateOfflineListingBlockUseCaseImpl) { bind<CreateOfflineListingBlockUseCase>() }
    // The listing of a podcast page is rebuilt from the device when the page cannot be loaded.
    factory<OfflineBlocksProvider>(named(GetOfflinePageQualifierUseCase.PODCAST_QUALIFIER)) { OfflineListingBlocksProvider(get()) }
}
