package com.global.event_sync.domain

import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Completable

/** How the events of one type are read ([mapper]) and applied ([consumeEvents]). */
class EventSyncSpec<T>(
    private val consumeEvents: ConsumeEventsUseCase<T>,
    private val mapper: EventMapper,
) {
    @Suppress("UNCHECKED_CAST")
    fun consume(events: List<JsonElement>): Completable = consumeEvents(events.map { mapper.map(it) as T })
}
