/*
 * Side-effect step run on every ready block list, delegating to PageViewModel helpers. It updates
 * the key-polling watcher state for the list and stores the list as referrer metadata. It then
 * sends live-video analytics, using loadedBlocks across calls, and hands referrer and page
 * parameters to the actions handler.
 */
package com.global.layout.views.page

import com.global.core.IDependencyKeyPollingWatcher
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.functions.Consumer

internal class BlocksReadyDoOnNext(
    private val referrerState: ReferrerState,
    private val blocksActionsHandler: BlocksActionsHandler,
    private val params: PageViewModelParams,
    private val keysPollingWatcher: IDependencyKeyPollingWatcher,
    private val loadedBlocks: ArrayList<String>,
    private val analytics: LayoutsAnalytics,
) : Consumer<List<Block>> {
    override fun accept(list: List<Block>) {
        PageViewModel.setHasKeysWatcherState(list, keysPollingWatcher)
        // Assigned before both analytics calls below, so each sees this list in referrerState.
        referrerState.blocksMetadata = list
        PageViewModel.sendLiveVideoEvents(list, loadedBlocks, analytics, referrerState)
        blocksActionsHandler.setAnalyticsRequiredInfo(
            referrerState = referrerState,
            sectionLink = params.sectionLink,
            brandDescription = params.brandDescription
        )
    }
}
