/*
 * Holds the position of the current speed in an eight-step sequence and rebuilds the button map on
 * every read, so the speed button always shows the speed at that position. updateSpeed and reset
 * move the position and then push to a BehaviorSubject. The state is plain fields with no locking.
 */
package com.global.media_service.impl.actions

import androidx.media3.session.CommandButton
import com.global.media_service.api.notification.NotificationStrategy.Action
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CustomActionsManagerImpl : CustomActionsManager {

    /**
     * Index 2 (1f) is normal speed, the start value and the value reset() restores.
     */
    private val playbackSpeedSequence = listOf(0.5f, 0.8f, 1f, 1.2f, 1.5f, 1.8f, 2f, 2.5f)
    /**
     * Always a valid index into playbackSpeedSequence, 0 to 7: only the constant 2 or an indexOf
     * result other than -1 is ever stored.
     */
    private var speedIndex = NORMAL_SPEED_INDEX

    /**
     * Created with a value, so each new subscriber gets one emission at once; hide() keeps callers
     * from casting back to the subject and emitting.
     */
    private val updates = BehaviorSubject.createDefault(Unit)
    override val actionsUpdateNotifier: Observable<Unit> = updates.hide()

    /**
     * A getter, not a stored map: each read builds a new map and a new ChangePlaybackSpeed button
     * for the current speed.
     */
    override val actions: Map<Action, CustomActionButton>
        get() = mapOf(
            Action.ACTION_FAST_FORWARD to CustomActionButton.FastForward,
            Action.ACTION_REWIND to CustomActionButton.Rewind,
            Action.ACTION_FORWARD_TO_LIVE to CustomActionButton.ForwardToLive,
            Action.ACTION_BACK_TO_LIVE to CustomActionButton.BackToLive,
            Action.ACTION_RESTART to CustomActionButton.Restart,
            Action.ACTION_SKIP_TO_NEXT to CustomActionButton.SkipToNext,
            Action.ACTION_CHANGE_PLAYBACK_SPEED to
                CustomActionButton.ChangePlaybackSpeed(playbackSpeedSequence[speedIndex]),
        )

    override fun getCommandButtonsFromStrategy(strategyActions: List<Action>): List<CommandButton> {
        // Read once, so one map is built per call instead of one per action.
        val buttons = actions
        // Actions without a button are dropped; a repeated action yields the same button twice.
        return strategyActions.mapNotNull { buttons[it]?.commandButton }
    }

    /**
     * Stepping past 2.5f wraps to 0.5f, so repeated taps cycle through all eight speeds.
     */
    override fun getNextPlaybackSpeed(): Float =
        playbackSpeedSequence[(speedIndex + 1) % playbackSpeedSequence.size]

    /**
     * A speed not in the sequence leaves the index unchanged.
     */
    override fun updateSpeed(playbackSpeed: Float) {
        playbackSpeedSequence.indexOf(playbackSpeed)
            .takeIf { it != -1 }
            ?.let {
                speedIndex = it
                // Emits even when the speed found equals the current one, so updateSpeed(1f) at
                // normal speed still notifies.
                updates.onNext(Unit)
            }
    }

    override fun reset() {
        // Unlike updateSpeed, emits only when the index actually changes.
        if (speedIndex != NORMAL_SPEED_INDEX) {
            speedIndex = NORMAL_SPEED_INDEX
            updates.onNext(Unit)
        }
    }

    private companion object {
        const val NORMAL_SPEED_INDEX = 2
    }
}
