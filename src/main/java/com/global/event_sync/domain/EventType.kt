package com.global.event_sync.domain

/** The type string that routes an incoming event to its [EventSyncSpec]. */
@JvmInline
value class EventType(val value: String)
