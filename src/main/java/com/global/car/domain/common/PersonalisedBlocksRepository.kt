/*
 * Declares an asynchronous lookup of block groups for a list of block ids.
 */
package com.global.car.domain.common

import com.global.car.api.data.BlockGroup

import io.reactivex.rxjava3.core.Single

interface PersonalisedBlocksRepository {
    fun getBlocks(blockIds: List<String>): Single<List<BlockGroup>>
}
