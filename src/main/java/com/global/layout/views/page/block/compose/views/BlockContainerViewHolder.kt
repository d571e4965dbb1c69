/*
 * Shows a themed block in a list view holder through a ComposeView. Each bind maps the item and
 * click subject to container params, then sets content that draws the renderer's output inside
 * BlockContainer. The attach state lives in a Compose state shared with that content through
 * LocalViewAttachment, so onAttach and onDetach update it without rebinding.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.r1_2

import com.global.action.UserAction
import com.global.layout.databinding.ComposeViewBinding
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.block.ThemedBlock
import com.global.layout.views.page.block.compose.BlockContainer
import com.global.layout.views.page.block.compose.model.mapToBlockContainerParams

import io.reactivex.rxjava3.subjects.PublishSubject

class BlockContainerViewHolder<T : ThemedBlock>(
    private val binding: ComposeViewBinding,
    private val itemClicks: PublishSubject<UserAction>,
    private val renderer: BlockRenderer<T>
) : GenericViewHolder<T>(binding) {

    /**
     * Compose state, so writes from onAttach and onDetach recompose any content that reads
     * LocalViewAttachment.
     */
    private val viewAttachmentStatus = mutableStateOf(ViewAttachmentStatus.ATTACHED)

    init {
        binding.composeView.setViewCompositionStrategy(
            r1_2.a
        )
    }

    override fun bind(item: T) {
        // Rebuilt on each bind so that a reused holder takes the new item's params.
        val params = item.mapToBlockContainerParams(itemClicks)

        binding.composeView.setContent {
            // Exposes the holder's attach/detach state to the block content
            CompositionLocalProvider(
                LocalViewAttachment provides viewAttachmentStatus
            ) {
                BlockContainer(params) {
                    renderer.Render(item, itemClicks)
                }
            }
        }
    }

    fun onAttach() {
        viewAttachmentStatus.value = ViewAttachmentStatus.ATTACHED
    }

    fun onDetach() {
        viewAttachmentStatus.value = ViewAttachmentStatus.DETACHED
    }
}
