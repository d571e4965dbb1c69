package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/** Whether the view that hosts a block's composition is attached to the window. */
enum class ViewAttachmentStatus {
    ATTACHED,
    DETACHED,
}

/**
 * The attachment state of the view hosting the block, provided by the block's view holder. Content
 * composed outside a view holder counts as attached.
 */
val LocalViewAttachment = compositionLocalOf<MutableState<ViewAttachmentStatus>> {
    mutableStateOf(ViewAttachmentStatus.ATTACHED)
}
