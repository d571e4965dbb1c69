/*
 * Re-emits the same fetched page every time the selected-topics source, requested with true,
 * emits. Downstream block processing then restarts without fetching the page again.
 */
package com.global.layout.views.page

import com.global.layout.domain.PageBlocks
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class RefreshOnTopicsChangeMapper(
    private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
) : Function<PageBlocks, ObservableSource<PageBlocks>> {
    override fun apply(blocks: PageBlocks) =
        getSelectedTopicsUseCase(true).map(SelectedTopicsToBlocks(blocks))
}
