package com.global.continue_listening.domain

import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.Playable
import com.global.play_data.data.PodcastPlayable
import com.global.playback_progress.api.domain.EpisodePosition

/**
 * An episode the user started and has not finished: where they stopped, and the episode to play.
 */
sealed class UnfinishedEpisode {
    abstract val episodePosition: EpisodePosition
    abstract val episode: Playable

    /** A catch-up episode; the brand's background image is drawn behind its artwork. */
    data class UnfinishedCatchUpPlayable(
        override val episodePosition: EpisodePosition,
        override val episode: CatchUpPlayable,
        val brandBackgroundImage: String,
    ) : UnfinishedEpisode()

    data class UnfinishedPodcastPlayable(
        override val episodePosition: EpisodePosition,
        override val episode: PodcastPlayable,
    ) : UnfinishedEpisode()
}
