/*
 * Lists the events the expanded playbar can send into its MVI flow as one sealed set. Because the
 * set is sealed, a when over these intents can be checked for exhaustiveness. Objects mark events
 * that carry no data. Data classes carry the value their handler needs.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviIntent
import com.global.playbar.data.PlaybarActionType

sealed class ExpandedPlaybarIntent : MviIntent {
    object InitialIntent : ExpandedPlaybarIntent()
    object CollapseButtonClicked : ExpandedPlaybarIntent()
    object HDButtonClicked : ExpandedPlaybarIntent()
    object SleepTimerClicked : ExpandedPlaybarIntent()
    object SeekForwardClicked : ExpandedPlaybarIntent()
    object SkipTrackClicked : ExpandedPlaybarIntent()
    object SignInGateOpened : ExpandedPlaybarIntent()
    object BackToLiveClicked : ExpandedPlaybarIntent()
    /**
     * Both slider intents carry an Int position. As data classes, two instances with the same
     * position are equal.
     */
    data class SliderChanged(val position: Int) : ExpandedPlaybarIntent()
    data class SliderComplete(val position: Int) : ExpandedPlaybarIntent()
    data class ActionButtonClicked(val actionType: PlaybarActionType) : ExpandedPlaybarIntent()
    /**
     * Seek-backward and play intents carry the current position with the click.
     */
    data class SeekBackwardClicked(val currentPosition: Int) : ExpandedPlaybarIntent()
    data class PlayClicked(val currentPosition: Int) : ExpandedPlaybarIntent()
    data class LiveRestartClicked(val isInLiveRestart: Boolean) : ExpandedPlaybarIntent()
    data class PlaybackSpeedSelected(val newPlaybackSpeed: Float) : ExpandedPlaybarIntent()
    data class CastButtonClicked(val isEnabled: Boolean) : ExpandedPlaybarIntent()
}
