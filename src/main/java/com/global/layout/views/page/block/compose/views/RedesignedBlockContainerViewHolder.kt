/*
 * Shows a ContainerBlock in a ComposeView and lets composables react to the view being attached or
 * detached. bind maps the item to container params, then sets content that wraps the renderer's
 * output in RedesignedBlockContainer. The same attachment state holder is provided through
 * LocalViewAttachment. onAttach and onDetach only write to that holder, so readers recompose
 * without another call to bind.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.r1_2

import com.global.action.UserAction
import com.global.layout.databinding.ComposeViewBinding
import com.global.layout.ui.block.RedesignedBlockRenderer
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.compose.model.mapToBlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The same itemClicks subject goes to both the params mapping and the renderer, so clicks from the
 * container and from its body reach one stream.
 */
class RedesignedBlockContainerViewHolder<T: ContainerBlock>(
    val binding: ComposeViewBinding,
    val itemClicks: PublishSubject<UserAction>,
    private val renderer: RedesignedBlockRenderer<T>
) : GenericViewHolder<T>(binding) {

    /**
     * This is Compose state, so composables reading LocalViewAttachment recompose on attach or
     * detach without rebinding. It starts as ATTACHED.
     */
    private val viewAttachmentStatus = mutableStateOf(ViewAttachmentStatus.ATTACHED)

    init {
        // Set once at construction, so the strategy covers all content that later bind calls set.
        binding.composeView.setViewCompositionStrategy(
            r1_2.a
        )
    }

    override fun bind(item: T) {
        // Mapped outside setContent, so it runs once per bind and not on every recomposition.
        val params = item.mapToBlockContainerParams(itemClicks)
        binding.composeView.setContent {
            CompositionLocalProvider(
                LocalViewAttachment provides viewAttachmentStatus
            ) {
                RedesignedBlockContainer(params = params) {

                    // remember keeps one no-op lambda across recompositions, so the renderer
                    // always gets the same instance, and any count it reports is discarded.
                    val displayedCount = remember { { _: Any? -> } }

                    renderer.Render(
                        item = item,
                        itemClicks = itemClicks,
                        displayedCount = displayedCount
                    )
                }
            }
        }
    }
    fun onAttach() {
        // The state compares by equality, so writing ATTACHED while already attached triggers no
        // recomposition.
        viewAttachmentStatus.value = ViewAttachmentStatus.ATTACHED
    }

    fun onDetach() {
        viewAttachmentStatus.value = ViewAttachmentStatus.DETACHED
    }
}
