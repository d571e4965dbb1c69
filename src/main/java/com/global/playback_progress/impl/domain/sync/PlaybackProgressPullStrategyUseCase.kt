/*
 * Chooses how playback progress is pulled, based on the configured pull interval. A positive value
 * polls at that many seconds, while zero or a negative value means a single pull.
 */
package com.global.playback_progress.impl.domain.sync

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.event_sync.domain.GetPullStrategyUseCase
import com.global.event_sync.domain.PullStrategy

class PlaybackProgressPullStrategyUseCase(
    private val configInteractor: GlobalConfigInteractor,
) : GetPullStrategyUseCase {

    override fun invoke(): PullStrategy {
        val pullIntervalSeconds = configInteractor.features.events
            .playbackProgress.pullIntervalSeconds

        // For example, 30 gives Polling(30), while 0 or -1 gives OneOff.
        return when {
            pullIntervalSeconds > 0 -> PullStrategy.Polling(pullIntervalSeconds)
            else -> PullStrategy.OneOff
        }
    }
}
