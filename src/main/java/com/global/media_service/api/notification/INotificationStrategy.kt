package com.global.media_service.api.notification

import io.reactivex.rxjava3.core.Observable

/**
 * The notification strategy of the session-compat notification: its controls and its metadata.
 */
interface INotificationStrategy {
    val actions: Observable<List<Action>>
    val metadata: Observable<StreamMetadata>

    enum class Action {
        ACTION_STOP,
        SKIP_NEXT,
        SKIP_PREVIOUS,
        PLAY_PAUSE,
        PLAY,
        PAUSE,
        REWIND,
        RATE,
        FAST_FORWARD,
        SEEK_TO_PROGRESS,
        SEEK_TO_START,
        JUMP_BACKWARD,
        JUMP_FORWARD,
        OPEN_SPORTS,
        OPEN_TIMETABLE,
    }
}
