/*
 * Topic items split into selected and unselected, with default ordering ids.
 */
package com.global.topic_selector.domain.data

import com.global.topic_selector.domain.data.TopicSelectorSection.Item

internal data class TopicSelection(
    val selected: List<Item>,
    val unselected: List<Item>,
    val defaultOrder: List<String>
)
