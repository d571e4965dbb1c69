/*
 * Custom Gson deserializer that reads an envelope object holding a type field and a payload
 * object, then turns the payload into the PlayableDTO subtype that matches the type. The type
 * string is itself deserialized through the context into the nested enum, whose SerializedName
 * values are the accepted keys. Station, podcast and catch-up payloads are deserialized back
 * through the context into their DTO classes, while a playlist is built by hand from its href.
 */
package com.global.play_data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

public class PlayableDeserializer : JsonDeserializer<PlayableDTO> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlayableDTO? {
        // A missing context or json, or a missing type or payload key further down, yields null
        // instead of a DTO.
        if (context == null || json == null) return null

        val jsonObject = json.asJsonObject ?: return null
        val typeElement = jsonObject.get("type") ?: return null
        // A type string matching none of the enum's serialized names comes back null from Gson's
        // enum handling, so the whole result is null.
        val type = deserializeOrNull(typeElement, context, PlayableType::class.java) ?: return null
        val payloadElement = jsonObject.get("payload") ?: return null
        val payloadJsonObject = payloadElement.asJsonObject ?: return null

        return when (type) {
            // If the context throws while mapping the payload, deserializeOrNull swallows the
            // error and this branch returns null.
            PlayableType.STATION -> deserializeOrNull(
                payloadJsonObject,
                context,
                StationPlayableDTO::class.java
            )
            PlayableType.PODCAST -> deserializeOrNull(
                payloadJsonObject,
                context,
                PodcastPlayableDTO::class.java
            )
            PlayableType.CATCHUP -> deserializeOrNull(
                payloadJsonObject,
                context,
                CatchUpPlayableDTO::class.java
            )
            // Only href is read, so a payload of {"href":"x"} gives PlaylistPlayableDTO(href =
            // "x") and any other keys are ignored.
            PlayableType.PLAYLIST -> {
                val hrefElement = payloadJsonObject.get("href") ?: return null
                val href = hrefElement.asString ?: return null
                PlaylistPlayableDTO(
                    href = href
                )
            }
        }
    }

    companion object {
        enum class PlayableType {
            @SerializedName("station")
            STATION,
            @SerializedName("podcast")
            PODCAST,
            @SerializedName("catchup")
            CATCHUP,
            @SerializedName("playlist")
            PLAYLIST
        }

        // Returns null when the element can't be deserialized to the given type.
        private fun <T> deserializeOrNull(
            jsonElement: JsonElement,
            context: JsonDeserializationContext,
            typeToDeserializeTo: Class<T>
        ): T? = runCatching { context.deserialize<T>(jsonElement, typeToDeserializeTo) }.getOrNull()
    }
}
