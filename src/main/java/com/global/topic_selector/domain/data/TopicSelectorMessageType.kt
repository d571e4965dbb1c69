/*
 * Message kinds for an empty selected or empty unselected list.
 */
package com.global.topic_selector.domain.data

internal enum class TopicSelectorMessageType {
    SelectedEmpty,
    UnselectedEmpty,
}
