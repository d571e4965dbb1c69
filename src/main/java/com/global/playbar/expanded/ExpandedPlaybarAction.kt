/*
 * Defines the closed set of actions the expanded playbar can send as MviAction values; because the
 * class is sealed, a when over them can be exhaustive. Actions without data are singleton objects,
 * while those carrying positions, speeds, flags or an action type are data classes compared by
 * value.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.playbar.data.PlaybarActionType

/**
 * All the actions that pertain to media playback currently in progress.
 */
sealed class ExpandedPlaybarAction: MviAction {
	object GetMetadataAction : ExpandedPlaybarAction()
	data class PlayAction(val currentPosition: Int): ExpandedPlaybarAction()
	object SeekForwardAction : ExpandedPlaybarAction()
	/**
	 * Unlike SeekForwardAction, this carries the current position as an Int.
	 */
	data class SeekBackwardAction(val currentPosition: Int) : ExpandedPlaybarAction()
	object SkipTrackAction : ExpandedPlaybarAction()
	object ToggleHDAction : ExpandedPlaybarAction()
	object SleepTimerAction : ExpandedPlaybarAction()
	data class CastAction(val isEnabled: Boolean): ExpandedPlaybarAction()
	object ClosePlaybarAction : ExpandedPlaybarAction()
	data class InvokeButtonAction(val actionType: PlaybarActionType): ExpandedPlaybarAction()
	data class UpdateStreamProgress(val position: Int) : ExpandedPlaybarAction()
	data class UpdateSeekValues(val position: Int) : ExpandedPlaybarAction()
	data class RestartLiveAction(val isInLiveRestart : Boolean): ExpandedPlaybarAction()
	object ResumeLiveAction : ExpandedPlaybarAction()
	object ResetSignInGateAction : ExpandedPlaybarAction()
	/**
	 * ChangePlaybackSpeedUseCase turns a requested speed of 0f into 1f.
	 */
	data class UpdatePlaybackSpeed(val newPlaybackSpeed: Float): ExpandedPlaybarAction()
	object StartSeek : ExpandedPlaybarAction()
}
