package com.global.continue_listening.ui

import androidx.compose.runtime.State
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.continue_listening.platform.PlayableUnfinishedEpisode
import com.global.layout.views.page.block.compose.model.ClickType

/** The block's items as they change, and what a tap on one of them (with its index) does. */
data class PlayableBlockParams(
    val items: State<List<PlayableUnfinishedEpisode>>,
    val onClick: (ClickType, UnfinishedEpisode, Int) -> Unit,
)
