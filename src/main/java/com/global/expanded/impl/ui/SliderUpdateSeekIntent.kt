package com.global.expanded.impl.ui

import com.global.playback.api.streams.StreamInfo
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.b

/**
 * Either seeks the current stream directly when its stream type allows it,
 * or restarts the live stream from the chosen offset
 */
internal class SliderUpdateSeekIntent(
    private val model: ExpandedPlaybarViewModel,
    private val intent: b,
    private val value: Float
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model.mediaStreamInteractor.userIsSeeking()
        // Move the slider to the chosen value and mark it as being seeked by the user
        intent.c {
            state.copy(slider = state.slider.copy(value = value, isUserSeeking = true))
        }

        // The scrub event is logged only for a direct seek. A restart is not logged.
        if (model.canSeekDirectly(intent.a().streamType)) {
            model.playbarAnalytics.logScrubEvent(
                model.getAnalyticsName(),
                model.getAnalyticsExtras()
            )
            // The value is a fraction of the duration. For example, 0.25 of 200000 ms gives
            // 50000.0, and toInt() truncates it.
            val position = value * intent.a().slider.durationMillis
            model.mediaStreamInteractor.updateStreamFromUser(position.toInt())
        } else {
            // With no restart identifier, nothing is played and errorMessage() is called instead.
            model.liveToLiveRestartIdentifier()?.let { identifier ->
                model.mediaStreamInteractor.play(
                    StreamInfo(identifier),
                    model.calculateSeekOffset(
                        (value * intent.a().slider.durationMillis).toLong(),
                        intent.a().slider.durationMillis
                    )
                )
            } ?: model.errorMessage()
        }
    }
}
