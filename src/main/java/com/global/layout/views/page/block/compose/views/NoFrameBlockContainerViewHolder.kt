/*
 * Shows a block with no frame in a list view holder. Each bind replaces the ComposeView content
 * with the renderer's output directly, passing it the click subject and an empty callback. There
 * is no container wrapper and no attach-state tracking.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.ui.platform.r1_2

import com.global.action.UserAction
import com.global.layout.databinding.ComposeViewBinding
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.block.Block

import io.reactivex.rxjava3.subjects.PublishSubject

class NoFrameBlockContainerViewHolder<T : Block>(
    private val binding: ComposeViewBinding,
    private val itemClicks: PublishSubject<UserAction>,
    private val renderer: NoFrameBlockRenderer<T>
) : GenericViewHolder<T>(binding) {

    init {
        binding.composeView.setViewCompositionStrategy(
            r1_2.a
        )
    }

    override fun bind(item: T) {
        binding.composeView.setContent {
            // No extra handling is needed for the renderer's callback here
            renderer.Render(item, itemClicks) {}
        }
    }
}
