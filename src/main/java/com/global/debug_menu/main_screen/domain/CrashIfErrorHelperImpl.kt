/*
 * Keeps the crash-if-error flag in the DataStore, off by default. The setter returns the
 * Completable from prefs.put unchanged, for the caller to handle.
 */
package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.guacamole.storage.DataStore
import io.reactivex.rxjava3.core.Completable

class CrashIfErrorHelperImpl(
    private val prefs: DataStore
) : CrashIfErrorHelper {

    override fun isCrashIfErrorEnabled() = prefs.get(CRASH_IF_ERROR_KEY, CRASH_IF_ERROR_DEFAULT)

    override fun setCrashIfErrorEnable(isEnabled: Boolean): Completable =
        prefs.put(CRASH_IF_ERROR_KEY, isEnabled)

    companion object {
        private const val CRASH_IF_ERROR_KEY = "CRASH_IF_ERROR_KEY"
        private const val CRASH_IF_ERROR_DEFAULT = false
    }
}
