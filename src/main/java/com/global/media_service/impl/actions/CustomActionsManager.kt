package com.global.media_service.impl.actions

import androidx.media3.session.CommandButton
import com.global.media_service.api.notification.NotificationStrategy
import io.reactivex.rxjava3.core.Observable

/**
 * Keeps the custom session buttons of the media notification and the playback speed they show.
 */
interface CustomActionsManager {
    /**
     * Every custom button the session can show, by the strategy action that asks for it.
     */
    val actions: Map<NotificationStrategy.Action, CustomActionButton>

    /**
     * Emits whenever the buttons changed (for example a new playback speed), so they are sent again.
     */
    val actionsUpdateNotifier: Observable<Unit>

    /**
     * The buttons for the actions a notification strategy asks for, in the strategy's order.
     * Actions with no custom button (play, pause, seek...) are left to the player commands.
     */
    fun getCommandButtonsFromStrategy(strategyActions: List<NotificationStrategy.Action>): List<CommandButton>

    fun getNextPlaybackSpeed(): Float

    fun updateSpeed(playbackSpeed: Float)

    /**
     * Back to normal speed, as for every newly prepared item.
     */
    fun reset()
}
