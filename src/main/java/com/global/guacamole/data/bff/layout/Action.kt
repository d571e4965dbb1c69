package com.global.guacamole.data.bff.layout

import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link

/**
 * A BFF block action; read from JSON by ActionDeserializer. Every action may carry modifiers that
 * lock or disable it while their expression is active.
 */
sealed class Action {
    abstract val modifiers: List<ActionModifier>

    data class PlayVideo(
        val link: Link,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class Download(
        val contentId: String,
        val contentType: ContentType,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class PlayStream(
        val id: String,
        val contentType: ContentType? = null,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class Navigate(
        val shouldSendAuth: Boolean = false,
        val link: Link,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class AddToLibrary(
        val contentId: String,
        val contentType: ContentType,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class Share(
        val contentId: String,
        val title: String,
        val url: String,
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    data class LinkAlexa(
        override val modifiers: List<ActionModifier> = emptyList(),
    ) : Action()

    /** Stands in for a missing or unparseable action. */
    data object Unknown : Action() {
        override val modifiers: List<ActionModifier> = emptyList()
    }
}
