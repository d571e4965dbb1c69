/*
 * Fetches one page of a topic's events and tags each event with the string in its "type" field.
 */
package com.global.event_sync.platform

import com.global.event_sync.domain.EventSyncRepository
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.EventsPage
import com.global.event_sync.domain.TopicSpec
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Single

/** Reads topics from [EventSyncApi]; user topics are asked for with the signed-in user's auth header. */
class NetworkEventSyncRepository(
    private val api: EventSyncApi,
    private val signInUserModel: SignInUserModel,
) : EventSyncRepository {

    override fun getEvents(topic: TopicSpec, syncKey: String?): Single<EventsPage> {
        // Other topics get an empty header. The same happens to a user header that comes back
        // empty. Both become null below, and Retrofit leaves out a null header.
        val authHeader = if (topic.isUserTopic) signInUserModel.getGigyaAuthHeader() else Single.just("")
        // An event without a "type" member makes the map throw. The whole page then fails, and the
        // use case does not store a new key.
        return authHeader
            .flatMap { header -> api.getEvents(header.ifEmpty { null }, topic.topic, syncKey) }
            .map { response ->
                EventsPage(response.syncKey, response.apiVersion, response.events.map { EventType(it.get("type").asString) to it })
            }
    }
}
