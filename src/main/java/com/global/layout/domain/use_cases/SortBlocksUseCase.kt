package com.global.layout.domain.use_cases

import com.global.layout.views.page.block.Block
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Orders the sortable blocks (those with a sort topic) by the user's selected topics: blocks of
 * selected topics first, in the order the topics were selected, then the rest as they came. Blocks
 * without a sort topic keep their places. Re-emits whenever the selection changes.
 */
class SortBlocksUseCase(
    private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
) {
    operator fun invoke(blocks: List<Block>): Observable<List<Block>> =
        if (blocks.none { it.sortBy != null }) {
            Observable.just(blocks)
        } else {
            getSelectedTopicsUseCase(false).map { selected -> sort(blocks, selected.orElse(emptyList())) }
        }

    private fun sort(blocks: List<Block>, topics: List<String>): List<Block> {
        val sortable = blocks.filter { it.sortBy != null }
        val ordered = sortable.sortedBy { block ->
            topics.indexOf(block.sortBy?.topic).takeIf { it >= 0 } ?: topics.size
        }.iterator()
        return blocks.map { if (it.sortBy != null) ordered.next() else it }
    }
}
