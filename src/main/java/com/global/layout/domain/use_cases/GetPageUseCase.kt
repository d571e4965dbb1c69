/*
 * Hands a page url to the page repository, guarding against a missing url.
 */
package com.global.layout.domain.use_cases

import com.global.layout.domain.PageBlocks
import com.global.layout.domain.PageRepository
import io.reactivex.rxjava3.core.Single

/** Loads the layout page at url. */
class GetPageUseCase(
    private val pageRepository: PageRepository,
) {
    /**
     * A null url fails with IllegalArgumentException and no page is requested.
     */
    operator fun invoke(url: String?): Single<PageBlocks> =
        url?.let(pageRepository::getPage) ?: Single.error(IllegalArgumentException("No page url"))
}
