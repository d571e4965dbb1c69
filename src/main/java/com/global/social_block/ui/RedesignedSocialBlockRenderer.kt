package com.global.social_block.ui

import androidx.compose.runtime.Composable
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageIntent
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.ui.content.SocialBlockContent
import com.global.social_block.ui.view_model.SocialBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws the social block itself, without a block frame. Each block gets its own view model, which
 * opens a network's page when its button is tapped.
 */
class RedesignedSocialBlockRenderer : NoFrameBlockRenderer<RedesignedSocialBlock> {

    @Composable
    override fun Render(block: RedesignedSocialBlock, onIntent: (PageIntent) -> Unit) {
        val viewModel: SocialBlockViewModel = koinViewModel(
            key = block.hashCode().toString(),
            parameters = { parametersOf(block.items) },
        )
        SocialBlockContent(title = block.title, subtitle = block.subtitle, viewModel = viewModel)
    }
}
