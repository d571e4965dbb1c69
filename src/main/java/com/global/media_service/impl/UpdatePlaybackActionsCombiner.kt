package com.global.media_service.impl

import com.global.media_service.api.notification.NotificationStrategy
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Ignores the trigger value and passes the playback actions through unchanged.
 */
internal object UpdatePlaybackActionsCombiner :
    BiFunction<Unit, List<NotificationStrategy.Action>, List<NotificationStrategy.Action>> {

    override fun apply(
        unit: Unit,
        playbackActions: List<NotificationStrategy.Action>
    ): List<NotificationStrategy.Action> = playbackActions
}
