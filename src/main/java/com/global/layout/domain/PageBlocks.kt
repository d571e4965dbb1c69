package com.global.layout.domain

import com.global.layout.views.page.block.Block

/**
 * A loaded layout page. path is the page URL, screenIdentifier the name analytics reports the
 * screen under, refreshPeriod how long (ms) the page stays fresh after a return from background;
 * an offline page has no refresh (Long.MAX_VALUE contentDate marks it as never stale).
 */
data class PageBlocks(
    val title: String,
    val contentDate: Long,
    val path: String,
    val isBestOfForced: Boolean,
    val blocks: List<Block>,
    val showCurrentDate: Boolean = false,
    val refreshPeriod: Long = DEFAULT_REFRESH_PERIOD,
    val screenIdentifier: String = path,
) {
    companion object {
        const val DEFAULT_REFRESH_PERIOD = 5 * 60 * 1000L
    }
}
