/*
 * Turns a JSON action object into an Action for Gson. It reads the "type" field and then the
 * fields of "payload" that the type needs, plus an optional "modifiers" array. parseAction and
 * parseModifiers call each other, because a "locked" modifier holds a whole nested action. Missing
 * required fields make the action null instead of throwing.
 */
package com.global.action

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.guacamole.data.bff.layout.ActionType
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

@Suppress("DEPRECATION")
class ActionDeserializer : JsonDeserializer<Action> {
    private val gson: Gson = Gson()

    /**
     * asJsonObject throws if the element is present but is not a JSON object.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Action? {
        return parseAction(json?.asJsonObject)
    }

    private fun parseAction(json: JsonObject?): Action? {
        if (json == null) return null

        // Any exception while reading the type makes the action null, and so drops a locked
        // modifier that wraps it.
        val type: ActionType = try {
            gson.fromJson(json.get("type"), ActionType::class.java)
        } catch (e: Exception) {
            // Unknown action type
            return null
        }

        return when (type) {
            // Unlike the other branches, a missing href does not drop the action, and the link
            // type is always VIDEO whatever the JSON says.
            ActionType.PLAY_VIDEO -> Action.PlayVideo(
                link = Link(
                    href = json.get("payload")?.asJsonObject?.get("link")?.asJsonObject?.get("href")?.asString ?: "",
                    type = LinkType.VIDEO
                ),
                modifiers = parseModifiers(json)
            )
            ActionType.DOWNLOAD -> {
                val payload = json.get("payload")?.asJsonObject
                val id = payload?.get("content_id")?.asString
                // A missing content_type, or one ContentType.fromType gives null for, drops the
                // action before content_id is checked.
                val type = payload?.get("content_type")?.asString?.let { ContentType.fromType(it) } ?: return null
                // This return also smart-casts id to non-null for the Download constructor.
                id ?: return null
                val modifiers = parseModifiers(json)
                Action.Download(id, type, modifiers)
            }
            ActionType.PLAY_STREAM -> {
                val payload = json.get("payload")?.asJsonObject
                // Only the id is required, and a non-null id means payload is non-null for the
                // next line; content_type may stay null.
                val id = payload?.get("id")?.asString ?: return null
                val type = payload.get("content_type")?.asString?.let { ContentType.fromType(it) }
                val modifiers = parseModifiers(json)

                Action.PlayStream(id, type, modifiers)
            }
            ActionType.NAVIGATE -> {
                val payload = json.get("payload")?.asJsonObject
                val link = payload?.get("link")?.asJsonObject

                val url = link?.get("href")?.asString ?: return null
                // A link without a "type" field drops the action; otherwise Gson maps its value
                // onto LinkType.
                val linkType = gson.fromJson(link.get("type") ?: return null, LinkType::class.java)
                // A missing should_send_auth flag means no auth is sent.
                val shouldSendAuth = payload.get("should_send_auth")?.asBoolean ?: false

                Action.Navigate(
                    shouldSendAuth = shouldSendAuth,
                    link = Link(url, linkType),
                    modifiers = parseModifiers(json)
                )
            }
            // Same required fields and checking order as DOWNLOAD.
            ActionType.ADD_TO_LIBRARY -> {
                val payload = json.get("payload")?.asJsonObject
                val id = payload?.get("content_id")?.asString
                val type = payload?.get("content_type")?.asString?.let { ContentType.fromType(it) } ?: return null
                id ?: return null
                val modifiers = parseModifiers(json)
                Action.AddToLibrary(id, type, modifiers)
            }
            ActionType.SHARE -> {
                val payload = json.get("payload")?.asJsonObject ?: return null
                // Every field is required; a return null inside the argument list below exits
                // parseAction, not just the constructor call.
                val url = payload.get("url")?.asString ?: return null

                Action.Share(
                    contentId = payload.get("content_id")?.asString ?: return null,
                    title = payload.get("title")?.asString ?: return null,
                    url = url,
                    modifiers = parseModifiers(json)
                )
            }
            // Any payload is ignored; only the modifiers are read.
            ActionType.LINK_ALEXA -> Action.LinkAlexa(
                modifiers = parseModifiers(json)
            )
        }
    }

    /**
     * A missing "modifiers" array gives an empty list. Entries without "type" or "active", or with
     * a type other than "locked" or "disabled", are dropped. For example, a "disabled" entry and
     * an "other" entry yield one Disabled modifier. A "locked" entry is dropped when its nested
     * action is missing or parses to null.
     */
    private fun parseModifiers(json: JsonObject): List<ActionModifier> {
        val modifierElements = json.get("modifiers")?.asJsonArray ?: return emptyList()
        return modifierElements.mapNotNull {
            val modifier = it.asJsonObject
            val modifierType = modifier.get("type")?.asString ?: return@mapNotNull null
            // "active" is read as a string, not a boolean.
            val active = modifier.get("active")?.asString ?: return@mapNotNull null

            when (modifierType) {
                "locked" -> ActionModifier.Locked(
                    active = active,
                    action = modifier.get("action")?.asJsonObject?.let { parseAction(it) } ?: return@mapNotNull null
                )
                "disabled" -> ActionModifier.Disabled(active = active)
                else -> null
            }
        }
    }

    companion object

}
