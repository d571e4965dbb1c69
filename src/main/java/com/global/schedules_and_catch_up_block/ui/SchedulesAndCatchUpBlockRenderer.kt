/*
 * Connects the domain block to the layout's Compose rendering by drawing
 * SchedulesAndCatchUpBlockContent for each block it is given.
 */
package com.global.schedules_and_catch_up_block.ui

import androidx.compose.runtime.Composable
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContent

class SchedulesAndCatchUpBlockRenderer:BlockRenderer<SchedulesAndCatchUpBlock> {

    /**
     * Render runs inside the caller's composition, so it composes again when it is called with a
     * different block.
     */
    @Composable
    override fun Render(block: SchedulesAndCatchUpBlock, onIntent: (PageIntent) -> Unit) {
        SchedulesAndCatchUpBlockContent(block = block)
    }

}
