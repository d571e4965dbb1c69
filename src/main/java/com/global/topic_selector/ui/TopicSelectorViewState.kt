package com.global.topic_selector.ui

import com.global.topic_selector.domain.data.TopicSelectorSection

/**
 * The flat list the screen shows and whether a save is in progress.
 */
internal data class TopicSelectorViewState(
    val sections: List<TopicSelectorSection> = emptyList(),
    val isSaving: Boolean = false,
)
