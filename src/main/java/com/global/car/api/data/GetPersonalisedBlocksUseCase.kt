/*
 * Fetches the personalised block groups for the given placeholder block ids.
 */
package com.global.car.api.data

import io.reactivex.rxjava3.core.Single

interface GetPersonalisedBlocksUseCase {
    operator fun invoke(blockIds: List<String>): Single<List<BlockGroup>>
}
