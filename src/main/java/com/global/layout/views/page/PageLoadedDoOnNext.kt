/*
 * Runs on each fetched page. It stores the page's refresh period in the shared ref that
 * ForegroundPredicate reads, then sends the screen analytics event with the page's screen
 * identifier.
 */
package com.global.layout.views.page

import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.ReferrerState
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class PageLoadedDoOnNext(
    private val refreshPeriodRef: Ref.LongRef,
    private val screenAnalyticsSentRef: Ref.BooleanRef,
    private val params: PageViewModelParams,
    private val analytics: LayoutsAnalytics,
    private val referrerState: ReferrerState,
) : Consumer<PageBlocks> {
    override fun accept(blocks: PageBlocks) {
        refreshPeriodRef.element = blocks.refreshPeriod
        PageViewModel.sendScreenAnalyticsEvent(
            screenAnalyticsSentRef, params, analytics, referrerState, blocks.screenIdentifier
        )
        // Set only after the send, so sendScreenAnalyticsEvent sees the earlier flag value; it
        // stays true until PullToRefreshConsumer clears it.
        screenAnalyticsSentRef.element = true
    }
}
