package com.global.media_service.api.notification

import com.global.media_service.api.MediaSessionConnectionMedia3
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Decides, for one kind of stream, which controls the notification offers and what it shows.
 */
abstract class NotificationStrategy : KoinComponent {

    protected val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3 by inject()

    abstract fun getActions(): Observable<List<Action>>

    abstract fun getMetadata(): Observable<StreamMetadata>

    /**
     * Joins the non-blank parts with a bullet, e.g. ("Live", "Heart") gives "Live • Heart".
     */
    protected fun joinWithBulletSeparator(vararg parts: String?): String =
        parts.filterNot { it.isNullOrBlank() }.joinToString(BULLET_SEPARATOR)

    enum class Action {
        ACTION_PLAY,
        ACTION_PAUSE,
        ACTION_PLAY_PAUSE,
        ACTION_STOP,
        ACTION_REWIND,
        ACTION_FAST_FORWARD,
        ACTION_SEEK_TO,
        ACTION_CHANGE_PLAYBACK_SPEED,
        ACTION_SKIP_TO_NEXT,
        ACTION_SKIP_TO_NEXT_DISABLED,
        ACTION_BACK_TO_LIVE,
        ACTION_FORWARD_TO_LIVE,
        ACTION_RESTART,
        ACTION_MAKE_RESTARTABLE,
    }

    companion object {
        private const val BULLET_SEPARATOR = " • "
    }
}
