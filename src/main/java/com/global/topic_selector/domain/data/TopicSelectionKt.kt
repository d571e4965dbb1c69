/*
 * Converts a platform topic payload into a domain selection and returns null when the payload
 * lists no topics.
 */
@file:JvmName("TopicSelectionKt")

package com.global.topic_selector.domain.data

import com.global.topic_selector.domain.data.TopicSelectorSection.Item
import com.global.topic_selector.platform.TopicSelectionDTO

import timber.log.Timber

internal fun TopicSelectionDTO.toDomain(): TopicSelection? {
    return if (all.isNotEmpty()) {
        // Each topic becomes an Item that is marked selected when its id appears in the selected
        // id list.
        val items = all.map {
            Item(
                id = it.id,
                name = it.name,
                isSelected = selected.contains(it.id)
            )
        }
        TopicSelection(
            // Selected topics keep the order in which they were chosen
            selected = items.filter { it.isSelected }.sortedBy { selected.indexOf(it.id) },
            unselected = items.filter { it.isSelected.not() },
            defaultOrder = default
        )
    } else {
        // An empty topic list is logged as an error and yields no selection.
        Timber.e("No topics found")
        null
    }
}
