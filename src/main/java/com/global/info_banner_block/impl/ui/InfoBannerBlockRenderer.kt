/*
 * Renders an InfoBannerBlock without a surrounding frame by passing the whole block to the
 * InfoBannerBlockContent composable.
 */
package com.global.info_banner_block.impl.ui

import androidx.compose.runtime.Composable
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent

class InfoBannerBlockRenderer : NoFrameBlockRenderer<InfoBannerBlock> {

    @Composable
    override fun Render(block: InfoBannerBlock, useCase: (PageIntent) -> Unit) {
        InfoBannerBlockContent(block = block)
    }
}
