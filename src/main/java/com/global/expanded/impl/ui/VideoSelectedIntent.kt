/*
 * Applies the user's video toggle: records the chosen playback mode as the user selection and, for
 * podcasts, logs the switch to analytics.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.PlaybackMode
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import org.orbitmvi.orbit.syntax.Syntax

internal class VideoSelectedIntent(
    private val isSelected: Boolean,
    private val model: ExpandedPlaybarViewModel
) {
    operator fun invoke(intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
        // Video needs both the selection and available video; any other case falls back to audio.
        val mode = if (isSelected && intent.state.isVideoAvailable) {
            PlaybackMode.VIDEO
        } else {
            PlaybackMode.AUDIO
        }

        model.playbackModeHolder.setUserSelection(mode)

        // Analytics also needs a PodcastStreamModel.
        if (intent.state.streamType == StreamType.PODCAST) {
            (model.playbarData.streamIdentifier.model as? PodcastStreamModel)?.let { podcast ->
                model.playbackAnalytics.podcastPlaybackSwitch(podcast, mode)
            }
        }
    }
}
