/*
 * Fetches personalised blocks for the given ids, logging any failure and answering it with an
 * empty list, so subscribers never receive an error.
 */
package com.global.car.data.children

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.data.BlockGroup
import com.global.car.api.data.GetPersonalisedBlocksUseCase
import com.global.car.domain.common.PersonalisedBlocksRepository
import io.reactivex.rxjava3.core.Single

class GetPersonalisedBlocksUseCaseImpl(
    private val personalisedBlocksRepository: PersonalisedBlocksRepository,
    private val analyticsLogger: AnalyticsLogger,
) : GetPersonalisedBlocksUseCase {

    /**
     * An empty id list returns at once without calling the repository.
     */
    override fun invoke(blockIds: List<String>): Single<List<BlockGroup>> = when {
        blockIds.isNotEmpty() -> personalisedBlocksRepository
            .getBlocks(blockIds = blockIds)
            .onErrorReturn { error ->
                analyticsLogger.logException(
                    IllegalStateException(
                        ERROR_MSG,
                        error
                    )
                )
                emptyList()
            }

        else -> Single.just(emptyList())
    }

    private companion object {
        const val ERROR_MSG = "Unexpected response for personalised blocks"
    }
}
