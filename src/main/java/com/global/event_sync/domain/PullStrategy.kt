package com.global.event_sync.domain

/** When a topic's events are pulled: every [Polling.intervalSeconds], or once. */
sealed interface PullStrategy {
    data class Polling(val intervalSeconds: Long) : PullStrategy

    data object OneOff : PullStrategy
}
