/*
 * Adapts EvaluateBlockBadgesUseCase to an Rx Function, so a block list can be mapped through badge
 * evaluation inside a chain.
 */
package com.global.layout.views.page

import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.functions.Function

internal class EvaluateBlockBadgesMapper(
    private val evaluateUseCase: EvaluateBlockBadgesUseCase,
) : Function<List<Block>, List<Block>> {
    override fun apply(list: List<Block>) = evaluateUseCase(list)
}
