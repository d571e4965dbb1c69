package com.global.event_sync.domain

/**
 * A sync topic: its name on the server, whether it belongs to the signed-in user, the handling of
 * each event type, and when to pull it.
 */
class TopicSpec(
    val topic: String,
    val isUserTopic: Boolean,
    val events: Map<EventType, EventSyncSpec<*>>,
    val pullStrategy: GetPullStrategyUseCase,
)
