package com.global.event_sync.domain

import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlin.reflect.KClass

/** Reads an event's JSON into [dtoClass]; a [SyncEventDto] is turned into its domain event. */
class EventMapper(private val gson: Gson, private val dtoClass: KClass<*>) {
    fun map(json: JsonElement): Any {
        val dto: Any = gson.fromJson(json, dtoClass.java)
        return if (dto is SyncEventDto<*>) dto.toDomain() else dto
    }
}
