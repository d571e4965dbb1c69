package com.global.topic_selector.domain

import com.global.topic_selector.platform.TopicSelectionRequestBody
import io.reactivex.rxjava3.core.Completable

/**
 * Saves the selected topic ids, in the order given.
 */
internal class SaveTopicSelectionUseCase(
    private val repository: TopicSelectionRepository
) {
    operator fun invoke(selected: List<String>): Completable =
        repository.saveTopicSelection(TopicSelectionRequestBody(selected))
}
