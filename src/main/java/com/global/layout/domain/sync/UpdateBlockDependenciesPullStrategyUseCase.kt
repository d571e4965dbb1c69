package com.global.layout.domain.sync

import com.global.event_sync.domain.GetPullStrategyUseCase
import com.global.event_sync.domain.PullStrategy

/**
 * The block dependency keys topic is polled, every [INTERVAL_SECONDS] while a page with dependency keys
 * is on screen (event sync decides when the topic is active).
 */
class UpdateBlockDependenciesPullStrategyUseCase : GetPullStrategyUseCase {

    override fun invoke(): PullStrategy = PullStrategy.Polling(INTERVAL_SECONDS)

    private companion object {
        const val INTERVAL_SECONDS = 30L
    }
}
