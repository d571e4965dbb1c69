package com.global.show_details_block.domain

import io.reactivex.rxjava3.core.Single

/**
 * Builds the offline show details block for the podcast at href.
 */
interface CreateOfflineShowDetailsBlockUseCase {
    operator fun invoke(href: String): Single<ShowDetailsBlock>
}
