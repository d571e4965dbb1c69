package com.global.layout.domain.use_cases

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.layout.views.page.block.BadgedBlock
import com.global.layout.views.page.block.Block

/** Keeps, on each badged block, only the badges whose visibility expression holds now. */
class EvaluateBlockBadgesUseCase(
    private val expressionEvaluator: ExpressionEvaluator,
) {
    operator fun invoke(blocks: List<Block>): List<Block> =
        blocks.map { block ->
            if (block is BadgedBlock) {
                block.withBadges(block.badges.filter { expressionEvaluator.evaluate(it.visibilityExpression) })
            } else {
                block
            }
        }
}
