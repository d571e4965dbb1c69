/*
 * Builds reducers for the expanded playbar: each function captures new values and returns a
 * function that copies an ExpandedPlaybarState with only the named fields changed. Nothing is
 * applied here; the caller runs the returned function on the current state, so two reducers
 * touching the same field keep whichever value runs last. updateState is the one with branching,
 * deriving the premium toggle from the live-restart and premium flags.
 */
package com.global.playbar.expanded

import androidx.mediarouter.app.CastingMediaRouteButton
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isLiveRestart
import com.global.guacamole.playback.streams.isLiveStream
import com.global.playbar.data.PlaybarControls
import com.global.playbar.data.PlaybarMetadata
import com.global.playbar.playback.SeekInfo

internal object ExpandedPlaybarReducers {

    /**
     * Returns the object itself, so the reducers can also be reached through a property.
     */
    val instance get() = this

    fun showSignInGateReducer(show: Boolean): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(signInGateIsVisible = show)
    }

    fun updateSleepTimer(isActive: Boolean): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(sleepTimerIsActive = isActive)
    }

    fun updatePlaybackSpeed(newPlaybackSpeed: Float): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(playbackSpeed = newPlaybackSpeed)
    }

    /**
     * Sets the enabled flag and the current speed in one copy, so the shown speed is refreshed
     * whenever enabling changes.
     */
    fun updatePlaybackSpeedEnabled(playbackSpeedEnabled: Boolean, currentPlaybackSpeed: Float): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(playbackSpeedEnabled = playbackSpeedEnabled, playbackSpeed = currentPlaybackSpeed)
    }

    fun updateMetadata(
        metadata: PlaybarMetadata,
        isConnectedOrLocal: Boolean,
        controls: PlaybarControls
    ): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(
            metadata = metadata,
            chromeCastEnabled = isConnectedOrLocal,
            controls = controls
        )
    }

    /**
     * Omitted flags default to false, which hides share content and the live progress bar;
     * isInLiveRestart has no default and must be passed.
     */
    fun updateState(
        state: StreamStatus.State,
        statusLabel: ExpandedPlaybarState.StatusLabelState,
        castState: CastingMediaRouteButton.State,
        shouldShowShareContent: Boolean = false,
        shouldEnableLiveRestart: Boolean = false,
        shouldShowLiveProgressBar: Boolean = false,
        isInLiveRestart: Boolean,
        isPremium: Boolean = false
    ): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(
            state = state,
            statusText = statusLabel,
            castState = castState,
            premiumToggleState = when {
                // Live restart offered but not running: toggle unchecked and enabled, indicator
                // NONE.
                shouldEnableLiveRestart && !isInLiveRestart ->
                    PremiumToggleState(isChecked = false, isEnabled = true) { PremiumFeatureIndicatorType.NONE }

                // For example, shouldEnableLiveRestart=true and isInLiveRestart=true give a
                // checked, disabled toggle with BACK_TO_LIVE.
                shouldEnableLiveRestart && isInLiveRestart ->
                    PremiumToggleState(isChecked = true, isEnabled = false) { PremiumFeatureIndicatorType.BACK_TO_LIVE }

                // Without live restart, isInLiveRestart is ignored and isPremium alone picks
                // HD_UPSELL or NONE, with the toggle off and disabled.
                !shouldEnableLiveRestart && !isPremium ->
                    PremiumToggleState(isChecked = false, isEnabled = false) { PremiumFeatureIndicatorType.HD_UPSELL }

                !shouldEnableLiveRestart && isPremium ->
                    PremiumToggleState(isChecked = false, isEnabled = false) { PremiumFeatureIndicatorType.NONE }

                else -> PremiumToggleState(isChecked = false, isEnabled = false) { PremiumFeatureIndicatorType.NONE }
            },
            shareContentButtonIsVisible = shouldShowShareContent,
            liveRestartVisible = shouldShowLiveProgressBar
        )
    }

    fun updateLiveRestartAvailability(restartIsAvailable: Boolean): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(liveRestartIsAvailable = restartIsAvailable)
    }

    fun updateSeekInfo(data: SeekInfo): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(seekInfo = data)
    }

    /**
     * Marks the state for shutdown; skipConsent stays false unless requested.
     */
    fun closeReducer(showSkipConsent: Boolean = false): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(shutdown = true, skipConsent = showSkipConsent)
    }

    /**
     * Both flags come from the stream type's extension properties, so they change together.
     */
    fun updateLiveRestartState(streamType: StreamType): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(
            live = streamType.isLiveStream,
            loginToEnableVisualizer = streamType.isLiveRestart
        )
    }

    /**
     * The stream the playbar switched to plays: its live and restart flags follow its type.
     */
    fun updateMediaStreamErrorState(streamIdentifier: StreamIdentifier): (ExpandedPlaybarState) -> ExpandedPlaybarState =
        updateLiveRestartState(streamIdentifier.streamType)

    /**
     * Identity reducer for paths that must return a reducer but change nothing.
     */
    fun emptyReducer(): (ExpandedPlaybarState) -> ExpandedPlaybarState = { it }

    fun updateHDButton(
        hdButtonState: HDButtonState
    ): (ExpandedPlaybarState) -> ExpandedPlaybarState = {
        it.copy(hdButtonState = hdButtonState)
    }

}
