package com.global.listing_block

import com.global.listing_block.domain.CreateOfflineListingBlockUseCaseImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * factoryOf creates a new instance on every injection, resolving its constructor arguments from
 * Koin.
 */
val listingBlockModule = module {
    factoryOf(::CreateOfflineListingBlockUseCaseImpl)
}
