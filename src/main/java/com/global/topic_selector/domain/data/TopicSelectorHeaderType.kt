/*
 * Header kinds for the selected and unselected topic list sections.
 */
package com.global.topic_selector.domain.data

internal enum class TopicSelectorHeaderType {
    Selected,
    Unselected
}
