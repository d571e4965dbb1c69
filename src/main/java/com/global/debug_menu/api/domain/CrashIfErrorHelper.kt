package com.global.debug_menu.api.domain

import io.reactivex.rxjava3.core.Completable

/** Debug option: crash on reported errors instead of only logging them. */
interface CrashIfErrorHelper {
    fun isCrashIfErrorEnabled(): Boolean

    fun setCrashIfErrorEnable(isEnabled: Boolean): Completable
}
