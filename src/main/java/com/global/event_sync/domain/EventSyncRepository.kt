package com.global.event_sync.domain

import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Single

/** The events of a topic after a sync key. */
interface EventSyncRepository {
    fun getEvents(topic: TopicSpec, syncKey: String?): Single<EventsPage>
}

/** Events newer than the key asked for, each with its type, and the key to ask with next time. */
data class EventsPage(
    val syncKey: String,
    val apiVersion: String,
    val events: List<Pair<EventType, JsonElement>>,
)
