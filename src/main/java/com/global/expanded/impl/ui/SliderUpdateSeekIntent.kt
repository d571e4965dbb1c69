package com.global.expanded.impl.ui

import com.global.playback.api.streams.StreamInfo
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Either seeks the current stream directly when its stream type allows it,
 * or restarts the live stream from the chosen offset
 */
internal class SliderUpdateSeekIntent(
    private val model: ExpandedPlaybarViewModel,
    private val intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>,
    private val value: Float
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model.stream.userIsSeeking()
        // Move the slider to the chosen value and mark it as being seeked by the user
        intent.reduce {
            state.copy(slider = state.slider.copy(pendingUserProgressPosition = value, streamSwitchingInProgress = true))
        }

        // The scrub event is logged only for a direct seek. A restart is not logged.
        if (model.canSeekDirectly(intent.state.streamType)) {
            model.analytics.logScrubEvent(
                ExpandedPlaybarViewModel.getAnalyticsName(model.playbarData),
                ExpandedPlaybarViewModel.getAnalyticsExtras(model.playbarData)
            )
            // The value is a fraction of the duration. For example, 0.25 of 200000 ms gives
            // 50000.0, and toInt() truncates it.
            val position = value * intent.state.slider.durationMillis
            model.stream.updateStreamFromUser(position.toInt())
        } else {
            // With no restart identifier, nothing is played and errorMessage() is called instead.
            model.liveToLiveRestartIdentifier()?.let { identifier ->
                model.stream.play(
                    StreamInfo(identifier),
                    model.calculateSeekOffset(
                        (value * intent.state.slider.durationMillis).toLong(),
                        intent.state.slider.durationMillis.toLong()
                    )
                )
            } ?: model.errorMessage()
        }
    }
}
