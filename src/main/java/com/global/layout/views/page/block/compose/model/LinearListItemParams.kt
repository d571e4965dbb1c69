package com.global.layout.views.page.block.compose.model

import com.global.playback.api.domain.Progress

/** A linear list row and, for an episode already started, how far it was listened to. */
data class LinearListItemParams(
    val linearListContentBlockParams: LinearListContentBlockParams,
    val progress: Progress? = null,
)
