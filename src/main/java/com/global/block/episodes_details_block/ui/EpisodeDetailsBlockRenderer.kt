/*
 * Plugs episode details blocks into the layout's frameless renderer contract and draws each one by
 * passing the block to EpisodeDetailsBlockContent.
 */
package com.global.block.episodes_details_block.ui

import androidx.compose.runtime.Composable
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent

class EpisodeDetailsBlockRenderer : NoFrameBlockRenderer<EpisodeDetailsBlock> {

    @Composable
    override fun Render(
        block: EpisodeDetailsBlock,
        onIntent: (PageIntent) -> Unit,
    ) {
        EpisodeDetailsBlockContent(
            block,
        )
    }
}
