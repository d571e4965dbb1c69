package com.global.event_sync.domain

/** The current [PullStrategy] of a topic (read each time, as it comes from configuration). */
interface GetPullStrategyUseCase {
    operator fun invoke(): PullStrategy
}
