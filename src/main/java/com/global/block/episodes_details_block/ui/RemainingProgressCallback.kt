/*
 * Receives episode position progress, picks a remaining-time label, and passes both to the view
 * model's bindProgress.
 */
package com.global.block.episodes_details_block.ui

import com.global.guacamole.utils.time.TimeUtils
import com.global.playback_progress.api.domain.EpisodePositionProgress

internal class RemainingProgressCallback(
    private val viewModel: EpisodeDetailsBlockViewModel,
) : (EpisodePositionProgress) -> Unit {
    override fun invoke(progress: EpisodePositionProgress) {
        val durationLabel = run {
            val threshold = viewModel.playbackSpeedUseCase() * 1000f
            // The cut-off is the playbackSpeedUseCase value times 1000 ms: a value of 1.5 gives
            // 1500 ms, so 1200 ms remaining reads as Completed.
            if (progress.remainingTimeMs < threshold) {
                // TODO: Use resources
                "Completed"
            } else {
                viewModel.timeUtils.parseTimestampToRemainingPlaytime(
                    progress.remainingTimeMs,
                )
            }
        }
        viewModel.bindProgress(progress, durationLabel)
    }
}
