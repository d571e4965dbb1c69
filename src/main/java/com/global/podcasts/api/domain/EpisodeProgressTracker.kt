package com.global.podcasts.api.domain

import com.global.playback_progress.api.domain.EpisodePositionProgress

/** Reports the listening progress of episodes shown on screen. */
interface EpisodeProgressTracker {
    /** [progressCallback] gets each progress of [episodeId] on the main thread until [detach]. */
    fun bind(episodeId: String, progressCallback: (EpisodePositionProgress) -> Unit, durationMillis: Long)

    fun detach()
}
