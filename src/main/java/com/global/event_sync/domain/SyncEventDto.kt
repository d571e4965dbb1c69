package com.global.event_sync.domain

/** An event as the server sends it; [toDomain] gives the event the consumer takes. */
interface SyncEventDto<T : SyncEvent> {
    fun toDomain(): T
}
