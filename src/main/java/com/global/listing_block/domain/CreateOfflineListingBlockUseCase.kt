/*
 * Contract for turning a podcast href into a listing block that is built asynchronously.
 */
package com.global.listing_block.domain

import io.reactivex.rxjava3.core.Single

interface CreateOfflineListingBlockUseCase {
    operator fun invoke(href: String): Single<ListingBlock>
}
