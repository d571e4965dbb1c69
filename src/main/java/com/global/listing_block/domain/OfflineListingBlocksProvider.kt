/*
 * Offline block source that plugs the listing-block use case into the OfflineBlocksProvider
 * contract.
 */
package com.global.listing_block.domain

import com.global.layout.domain.offline.OfflineBlocksProvider

import io.reactivex.rxjava3.core.Single

class OfflineListingBlocksProvider(
    private val createOfflineListingBlockUseCase: CreateOfflineListingBlockUseCase
) : OfflineBlocksProvider {

    /**
     * Delegates directly, so the Single and any error it carries come straight from the use case.
     */
    override fun getOfflineBlock(href: String): Single<ListingBlock> {
        return createOfflineListingBlockUseCase(href)
    }
}
