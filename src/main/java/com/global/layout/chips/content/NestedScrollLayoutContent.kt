package com.global.layout.chips.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.views.page.block.compose.ProvideChipSetHeight

/**
 * The pages of a page group under its chip set, which lies over their top. The pages know the chip
 * set's height (0 until it is measured) so their content starts below it; the chip set reports its
 * height when placed.
 */
@Composable
fun BoxScope.NestedScrollLayoutContent(
    chipSetHeight: Float,
    state: PageGroupViewModel.State.Content,
    sendIntent: (PageGroupViewModel.Intent) -> Unit,
    modifyCurrentPage: (CurrentPage?) -> Unit,
    onChipSetHeightChanged: (Float) -> Unit,
) {
    ProvideChipSetHeight(chipSetHeight) {
        NestedNavHost(content = state, onCurrentPage = modifyCurrentPage)
    }
    // The chip set stands at the top, over the pages' first chipSetHeight of padding.
    Box(Modifier.fillMaxWidth()) { HeightReportingAnimatedChipSet(state, sendIntent, onChipSetHeightChanged) }
}
