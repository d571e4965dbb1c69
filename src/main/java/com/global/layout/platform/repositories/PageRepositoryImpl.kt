/*
 * Fetches a page by URL and turns its blocks into domain blocks. The result is a PageBlocks
 * carrying the page's metadata, with defaults where the response leaves values out.
 */
package com.global.layout.platform.repositories

import com.global.guacamole.data.bff.layout.PagesApi
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.PageRepository
import io.reactivex.rxjava3.core.Single

/** Loads a page from the BFF and turns its blocks into domain blocks. */
class PageRepositoryImpl(
    private val pagesApi: PagesApi,
    private val transformBlocksToDomain: TransformBlocksToDomain,
) : PageRepository {
    /**
     * path is the requested url, not a value from the response. A missing refreshPeriod becomes
     * PageBlocks.DEFAULT_REFRESH_PERIOD, and a missing screenIdentifier becomes the url. An API
     * failure fails the returned Single.
     */
    override fun getPage(url: String): Single<PageBlocks> =
        pagesApi.getPage(url).flatMap { page ->
            transformBlocksToDomain(page.blocks).map { blocks ->
                PageBlocks(
                    title = page.title,
                    contentDate = page.contentDate,
                    path = url,
                    isBestOfForced = page.isBestOfForced,
                    blocks = blocks,
                    showCurrentDate = page.showCurrentDate,
                    refreshPeriod = page.refreshPeriod ?: PageBlocks.DEFAULT_REFRESH_PERIOD,
                    screenIdentifier = page.screenIdentifier ?: url,
                )
            }
        }
}
