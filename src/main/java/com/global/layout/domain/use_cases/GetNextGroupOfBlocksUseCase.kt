package com.global.layout.domain.use_cases

import com.global.layout.domain.BlocksRepository
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the next blocks still to be fetched, starting at firstToFetch and covering the run of
 * such blocks up to the last visible index plus GROUP_SIZE. Fetched blocks replace their
 * placeholders; placeholders the BFF did not answer are dropped from the page.
 */
class GetNextGroupOfBlocksUseCase(
    private val blocksRepository: BlocksRepository,
    private val shouldFetchBlockBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
    @JvmField val blocksMerger: ReplaceBlocksHelper,
) {
    /** The fetched blocks by placeholder identifier and the placeholders nothing came back for. */
    data class LoadResult(
        val blocks: Map<String, List<Block>>,
        val missingPlaceholderIds: Set<String>,
    )

    operator fun invoke(firstToFetch: Int, lastVisibleIndex: Int, blocks: List<Block>): Single<List<Block>> {
        val group = blocks
            .drop(firstToFetch)
            .take(maxOf(lastVisibleIndex - firstToFetch, 0) + GROUP_SIZE)
            .takeWhile { shouldFetchBlockBeforePresenting(it) }
        if (group.isEmpty()) return Single.just(blocks)
        val identifiers = group.map { it.identifier }
        @Suppress("UNCHECKED_CAST")
        return blocksRepository.getBlocks(identifiers)
            .map { fetched -> LoadResult(fetched, identifiers.toSet() - fetched.keys) }
            .map { result -> CleanupMissingBlocksFunction(this, result).invoke(blocks) as List<Block> }
    }

    private fun cleanupMissingBlocks(blocks: List<Block>, missingPlaceholderIds: Set<String>): List<Block> =
        blocks.filterNot { it.identifier in missingPlaceholderIds }

    companion object {
        const val GROUP_SIZE = 3

        /** For CleanupMissingBlocksFunction, which calls the private cleanup from Java. */
        @JvmStatic
        fun `_access$cleanupMissingBlocks`(
            useCase: GetNextGroupOfBlocksUseCase,
            blocks: List<Block>,
            missingPlaceholderIds: Set<String>,
        ): List<Block> = useCase.cleanupMissingBlocks(blocks, missingPlaceholderIds)
    }
}
