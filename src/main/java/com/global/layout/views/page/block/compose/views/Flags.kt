/*
 * Draws news flags at the small size, either singly from a FlagType or as a horizontally scrolling
 * row.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.global.layout.views.page.item.FlagType
import com.global.player.R

@Composable
@Deprecated("No longer needed, we can have small flags and large flags inside the same [CommunicationView] using gravity")
fun DeprecatedSmallFlags(list: List<FlagType>) {
    // LazyRow composes only the flags in view, each through the single-argument Flag below, and
    // offsets the row from above by a dimension resource.
    LazyRow(
        content = { items(list) { Flag(flag = it) } },
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.news_block_small_flag_margin),
        ),
    )
}

/** A news flag (live, breaking news or exclusive) at the small size; an unknown flag draws nothing. */
@Composable
fun Flag(flag: FlagType) {
    when (flag) {
        FlagType.LIVE -> showLiveFlag(FlagSize.SMALL)
        FlagType.BREAKING_NEWS -> showBreakingNewsFlag(FlagSize.SMALL)
        FlagType.EXCLUSIVE -> showExclusiveFlag(FlagSize.SMALL)
        // UNKNOWN is matched explicitly, keeping the when exhaustive over FlagType without an else
        // branch.
        FlagType.UNKNOWN -> {}
    }
}
