/*
 * Acts as a one-argument Kotlin function over the current list of blocks. It removes blocks tied
 * to the load result's missing placeholder ids through the use case's cleanup helper, then merges
 * the cleaned list with the newly loaded blocks using blocksMerger.
 */
package com.global.layout.domain.use_cases;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CleanupMissingBlocksFunction implements Function1 {
    public final GetNextGroupOfBlocksUseCase.LoadResult loadResult;
    public final GetNextGroupOfBlocksUseCase useCase;

    public CleanupMissingBlocksFunction(GetNextGroupOfBlocksUseCase useCase, GetNextGroupOfBlocksUseCase.LoadResult loadResult) {
        this.useCase = useCase;
        this.loadResult = loadResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object blocks) {
        List list = (List) blocks;
        // Calling getClass() makes a null blocks argument fail here with a NullPointerException
        // before any cleanup runs.
        list.getClass();
        GetNextGroupOfBlocksUseCase.LoadResult loadResult = this.loadResult;
        Set<String> missingPlaceholderIds = loadResult.getMissingPlaceholderIds();
        List cleanedBlocks = GetNextGroupOfBlocksUseCase._access$cleanupMissingBlocks(this.useCase, list, missingPlaceholderIds);
        return this.useCase.blocksMerger.invoke(cleanedBlocks, loadResult.getBlocks());
    }
}
