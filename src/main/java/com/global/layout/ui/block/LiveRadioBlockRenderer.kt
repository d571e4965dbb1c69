package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContent
import com.global.layout.views.page.block.compose.views.liveradio.mapToLiveRadioParams

/** The live radio block: the primary brand and what is on air, then the favourite brands to play. */
class LiveRadioBlockRenderer : BlockRenderer<LiveRadioBlock> {
    @Composable
    override fun Render(block: LiveRadioBlock, onIntent: (PageIntent) -> Unit) {
        LiveRadioBlockContent(block.mapToLiveRadioParams(onIntent))
    }
}
