/*
 * Builds the offline page for a podcast show from two blocks. Single.zip calls the show-details
 * and listing use cases with the same path, so the page emits only after both succeed and fails if
 * either fails.
 */
package com.global.podcasts.offline

import com.global.layout.domain.PageBlocks
import com.global.layout.domain.offline.OfflinePageProvider
import com.global.listing_block.domain.CreateOfflineListingBlockUseCase
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCase

import io.reactivex.rxjava3.core.Single

class PodcastOfflinePageProvider(
    private val createOfflineListingBlockUseCase: CreateOfflineListingBlockUseCase,
    private val createOfflineShowDetailsBlockUseCase: CreateOfflineShowDetailsBlockUseCase,
) :
    OfflinePageProvider {
    override fun getOfflinePage(path: String): Single<PageBlocks> {
        return Single.zip(
            createOfflineShowDetailsBlockUseCase(path),
            createOfflineListingBlockUseCase(path)
        ) { detailsBlock, listingBlock ->
            Pair(
                detailsBlock,
                listingBlock
            )
        }.map {
            // Block order is fixed: show details first, then the listing.
            val blocks = listOf(it.first, it.second)
            // The title comes only from the details block. The path is the host constant joined
            // directly to the given path, with no separator added.
            PageBlocks(
                title = it.first.title,
                contentDate = Long.MAX_VALUE,
                path = GLOBAL_HOST + path,
                isBestOfForced = false,
                blocks = blocks
            )
        }
    }

    companion object {
        private const val GLOBAL_HOST = "https://www.media.example"
    }
}
