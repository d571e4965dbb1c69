/*
 * Converts notification actions into the bit-flag Long that PlaybackStateCompat uses.
 * toPlaybackStateActions maps each action through toPlaybackStateAction, then ORs the resulting
 * flags together with combineActions.
 */
package com.global.media_service.api.notification

import android.support.v4.media.session.PlaybackStateCompat

fun List<INotificationStrategy.Action>.toPlaybackStateActions(): Long {
    return combineActions(*map { it.toPlaybackStateAction() }.toLongArray())
}

fun INotificationStrategy.Action.toPlaybackStateAction(): Long {
    return when (this) {
        INotificationStrategy.Action.ACTION_STOP -> PlaybackStateCompat.ACTION_STOP
        INotificationStrategy.Action.SKIP_NEXT -> PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        INotificationStrategy.Action.SKIP_PREVIOUS -> PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        INotificationStrategy.Action.PLAY_PAUSE -> PlaybackStateCompat.ACTION_PLAY_PAUSE
        INotificationStrategy.Action.PLAY -> PlaybackStateCompat.ACTION_PLAY
        INotificationStrategy.Action.PAUSE -> PlaybackStateCompat.ACTION_PAUSE
        INotificationStrategy.Action.REWIND -> PlaybackStateCompat.ACTION_REWIND
        INotificationStrategy.Action.RATE -> PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
        INotificationStrategy.Action.FAST_FORWARD -> PlaybackStateCompat.ACTION_FAST_FORWARD
        INotificationStrategy.Action.SEEK_TO_PROGRESS -> PlaybackStateCompat.ACTION_SEEK_TO
        // These actions have no PlaybackStateCompat flag, so they map to 0L and add no bit when
        // combined.
        INotificationStrategy.Action.SEEK_TO_START -> 0L
        INotificationStrategy.Action.JUMP_BACKWARD -> 0L
        INotificationStrategy.Action.JUMP_FORWARD -> 0L
        INotificationStrategy.Action.OPEN_SPORTS -> 0L
        INotificationStrategy.Action.OPEN_TIMETABLE -> 0L
    }
}

/**
 * The fold starts at 0L, so an empty input gives 0L. Repeating an action changes nothing because
 * OR is idempotent. For example, PLAY and PAUSE give ACTION_PLAY or ACTION_PAUSE.
 */
fun combineActions(vararg actions: Long): Long {
    return actions.fold(0L) { combined, action ->
        combined or action
    }
}
