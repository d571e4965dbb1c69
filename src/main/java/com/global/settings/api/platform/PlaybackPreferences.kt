package com.global.settings.api.platform

import io.reactivex.rxjava3.core.Observable

/** The listener's playback choices; for now whether live radio plays in HD. */
interface PlaybackPreferences {
    fun isHdRadioEnabled(): Boolean

    fun setHdRadioEnabled(enabled: Boolean)

    /** The current value on subscription, then every change. */
    fun isHdRadioEnabledObservable(): Observable<Boolean>
}
