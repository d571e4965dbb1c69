package com.global.topic_selector.domain

import com.global.topic_selector.domain.data.TopicSelection
import com.global.topic_selector.domain.data.toDomain
import io.reactivex.rxjava3.core.Single

/**
 * Loads the selection; a response without topics fails the Single.
 */
internal class GetTopicSelectionUseCase(
    private val repository: TopicSelectionRepository
) {
    operator fun invoke(): Single<TopicSelection> =
        repository.getTopicSelection().map { dto -> dto.toDomain() ?: throw NoSuchElementException("No topics found") }
}
