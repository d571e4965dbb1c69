package com.global.topic_selector.domain

import com.global.topic_selector.domain.data.TopicSelection
import com.global.topic_selector.domain.data.toDomain
import io.reactivex.rxjava3.core.Single

/**
 * Resets the selection to the default one and returns it; a response without topics fails the
 * Single.
 */
internal class ResetTopicSelectionUseCase(
    private val repository: TopicSelectionRepository
) {
    operator fun invoke(): Single<TopicSelection> =
        repository.resetTopicSelection().map { dto -> dto.toDomain() ?: throw NoSuchElementException("No topics found") }
}
