/*
 * Rows of a topic selector list, each carrying a viewId.
 */
package com.global.topic_selector.domain.data

import java.util.UUID

internal sealed class TopicSelectorSection(
    val viewId: String = UUID.randomUUID().toString(),
) {
    data object Reset : TopicSelectorSection()
    data class Header(val type: TopicSelectorHeaderType) : TopicSelectorSection()

    data class Message(val type: TopicSelectorMessageType) : TopicSelectorSection()

    data class Item(
        val id: String,
        val name: String,
        val isSelected: Boolean = false
    ) : TopicSelectorSection(id)
}
