/*
 * Turns each playback position update into a remaining-time label and pushes it into the listing
 * view model's UI state. Because it is a Function1, it can be passed wherever an
 * (EpisodePositionProgress) -> Unit callback is expected.
 */
package com.global.listing_block.ui

import com.global.guacamole.data.bff.layout.Metadata
import com.global.playback_progress.api.domain.EpisodePositionProgress

class RemainingPlaytimeUpdater(
    private val viewModel: ListingBlockViewModel,
    private val podcastMetadata: Metadata.PodcastMetadata
) : Function1<EpisodePositionProgress, Unit> {

    override fun invoke(positionProgress: EpisodePositionProgress) {
        val remainingPlaytime = when {
            // Less than one second of playback at the current speed counts as done. At speed 1.5
            // the threshold is 1500 ms, so 1200 ms remaining shows "Completed" and 2000 ms is
            // formatted.
            positionProgress.remainingTimeMs < viewModel.playbackSpeedUseCase() * 1000f ->
                "Completed"

            else -> {
                viewModel.timeUtils.parseTimestampToRemainingPlaytime(
                    positionProgress.remainingTimeMs
                )
            }
        }

        // updateListing only builds the state transform; nothing changes until setUiState applies
        // it.
        val remainingPlaytimeUpdateLambda = updateListing(
            viewModel = viewModel,
            podcastMetadata = podcastMetadata,
            newEpisodePositionProgress = positionProgress,
            remainingPlaytime = remainingPlaytime
        )
        viewModel.setUiState(remainingPlaytimeUpdateLambda)
    }
}
