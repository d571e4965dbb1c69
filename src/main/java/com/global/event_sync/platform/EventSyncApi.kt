package com.global.event_sync.platform

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** The BFF's event feed: the events of a topic after a sync key (all of them without one). */
interface EventSyncApi {
    @GET("events/{topic}")
    fun getEvents(
        @Header("Authorization") authHeader: String?,
        @Path("topic") topic: String,
        @Query("sync_key") syncKey: String?,
    ): Single<EventsResponseDto>
}

/** Each event object carries its type under "type" beside the fields its own DTO reads. */
data class EventsResponseDto(
    @SerializedName("sync_key") val syncKey: String,
    @SerializedName("api_version") val apiVersion: String,
    @SerializedName("events") val events: List<JsonObject>,
)
