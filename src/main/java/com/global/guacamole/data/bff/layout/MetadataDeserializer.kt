/*
 * Turns a BFF metadata object into a Metadata subclass: the outer "type" picks the subclass and
 * each field is read from "payload", with empty text or false when absent.
 */
package com.global.guacamole.data.bff.layout

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads a metadata object by its "type"; the fields sit in "payload", as for actions. An unknown
 * type gives [Metadata.Unknown].
 */
class MetadataDeserializer : JsonDeserializer<Metadata> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Metadata? {
        // A null or non-object element gives null, not Unknown.
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        // Without an object "payload", the fields are read from the outer object itself.
        val payload = obj.get("payload")?.takeIf { it.isJsonObject }?.asJsonObject ?: obj
        // A missing "type" key gives null here, so the result is Metadata.Unknown, as for any
        // unlisted type string.
        return when (obj.get("type")?.asString) {
            "podcast_episode" -> Metadata.PodcastMetadata(
                duration = payload.string("duration"),
                id = payload.string("id"),
                isExplicit = payload.get("explicit")?.asBoolean ?: false,
                published = payload.string("published"),
                hasVideo = payload.get("has_video")?.asBoolean ?: false,
            )
            "catchup_episode" -> Metadata.CatchUpMetadata(
                duration = payload.string("duration"),
                id = payload.string("id"),
                expiry = payload.string("expiry"),
            )
            else -> Metadata.Unknown
        }
    }

    /**
     * A missing key or a JSON null reads as an empty string, e.g. no "expiry" gives expiry = "".
     */
    private fun JsonObject.string(key: String): String =
        get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}
