package com.global.car.api.data

/**
 * Fills a continue-listening block with the unfinished episodes.
 */
interface CreateContinueListeningBlockUseCase {
    operator fun invoke(parentId: String, content: Content, extraPageData: List<ExtraPageData>): Content
}
