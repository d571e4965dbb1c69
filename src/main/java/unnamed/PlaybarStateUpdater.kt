/*
 * Applies fixed values to playbar state: invoking it copies the given ExpandedPlaybarState,
 * replaces the eight captured fields, and leaves every other field as it was in the input.
 */
package unnamed

import androidx.mediarouter.app.CastingMediaRouteButton
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playbar.expanded.ExpandedPlaybarState

class PlaybarStateUpdater(
    private val streamState: StreamStatus.State,
    private val statusLabelState: ExpandedPlaybarState.StatusLabelState?,
    private val castButtonState: CastingMediaRouteButton.b,
    private val showControls: Boolean,
    private val showProgress: Boolean,
    private val showArtwork: Boolean,
    private val showSubtitles: Boolean,
    private val isEnabled: Boolean,
) : (ExpandedPlaybarState) -> ExpandedPlaybarState {
    /**
     * The values are fixed at construction, so calling it again on its own output leaves those
     * eight fields unchanged.
     */
    override fun invoke(state: ExpandedPlaybarState): ExpandedPlaybarState {
        return state.copy(
            streamState = streamState,
            statusLabelState = statusLabelState,
            castButtonState = castButtonState,
            showControls = showControls,
            showProgress = showProgress,
            showArtwork = showArtwork,
            showSubtitles = showSubtitles,
            isEnabled = isEnabled,
        )
    }
}
