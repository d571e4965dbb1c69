package com.global.playbar.expanded

import androidx.mediarouter.app.CastingMediaRouteButton
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playbar.data.PlaybarControls
import com.global.playbar.data.PlaybarMetadata
import com.global.playbar.playback.SeekInfo

/** A step of the expanded playbar's state: each processor emits these. */
typealias ExpandedReducer = (ExpandedPlaybarState) -> ExpandedPlaybarState

/**
 * State of the legacy expanded playbar screen. Only ExpandedPlaybarReducers changes it, one copy at
 * a time; EMPTY_STATE is what the presenter starts from.
 */
data class ExpandedPlaybarState(
    val metadata: PlaybarMetadata = PlaybarMetadata(),
    val controls: PlaybarControls = PlaybarControls(),
    val chromeCastEnabled: Boolean = false,
    val state: StreamStatus.State = StreamStatus.State.STOPPED,
    val statusText: StatusLabelState = StatusLabelState.Gone,
    val castState: CastingMediaRouteButton.State? = null,
    val premiumToggleState: PremiumToggleState = PremiumToggleState(isChecked = false, isEnabled = false) { PremiumFeatureIndicatorType.NONE },
    val hdButtonState: HDButtonState = HDButtonState.GONE,
    val shareContentButtonIsVisible: Boolean = false,
    val liveRestartVisible: Boolean = false,
    val liveRestartIsAvailable: Boolean = false,
    val seekInfo: SeekInfo = SeekInfo.EMPTY,
    val live: Boolean = false,
    val loginToEnableVisualizer: Boolean = false,
    val signInGateIsVisible: Boolean = false,
    val sleepTimerIsActive: Boolean = false,
    val playbackSpeedEnabled: Boolean = false,
    val playbackSpeed: Float = 1f,
    val shutdown: Boolean = false,
    val skipConsent: Boolean = false,
) : MviState {

    /** The flag shown beside the title: live, on air but stopped, replay, or none. */
    sealed class StatusLabelState {
        object Live : StatusLabelState()
        object OnAir : StatusLabelState()
        object Replay : StatusLabelState()
        object Gone : StatusLabelState()
    }

    companion object {
        val EMPTY_STATE = ExpandedPlaybarState()
    }
}

/** The premium (HD / live restart) toggle; the indicator is read when the toggle is drawn. */
data class PremiumToggleState(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val indicator: () -> PremiumFeatureIndicatorType
)

enum class PremiumFeatureIndicatorType {
    NONE,
    BACK_TO_LIVE,
    HD_UPSELL
}
