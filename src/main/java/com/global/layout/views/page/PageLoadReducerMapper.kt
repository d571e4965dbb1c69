/*
 * Turns each (title, showCurrentDate, blocks) triple from PageLoadSwitch into a load-page reducer,
 * wrapping the blocks in a BlockCollection.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.BlockCollection
import io.reactivex.rxjava3.functions.Function
import kotlin.Triple

internal class PageLoadReducerMapper(
    private val params: PageViewModelParams,
) : Function<Triple<String?, Boolean, List<Block>>, (Lce<PageState>) -> Lce<PageState>> {
    override fun apply(triple: Triple<String?, Boolean, List<Block>>): (Lce<PageState>) -> Lce<PageState> {
        // With showToolbarLogo false, a configured title of "  " is blank, so the loaded title is
        // used; a configured "News" wins over whatever title was loaded.
        val (title, showCurrentDate, filteredBlocks) = triple
        // A toolbar logo hides the title; a non-blank configured title overrides the loaded one
        return PageReducer.loadPageReducer(
            if (params.showToolbarLogo) null else params.title.takeIf { it.isNotBlank() } ?: title,
            showCurrentDate,
            BlockCollection(filteredBlocks)
        )
    }
}
