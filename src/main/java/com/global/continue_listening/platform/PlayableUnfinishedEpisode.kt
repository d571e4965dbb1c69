package com.global.continue_listening.platform

import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.playback.api.domain.PlayState
import com.global.playback.api.domain.Progress

/**
 * One item of the continue listening block: the unfinished episode with its current play state and
 * progress, and whether its Plus badge and explicit icon are shown.
 */
data class PlayableUnfinishedEpisode(
    val unfinishedEpisode: UnfinishedEpisode,
    val playState: PlayState,
    val progress: Progress,
    val showPlusBadge: Boolean,
    val showExplicitIcon: Boolean,
)
