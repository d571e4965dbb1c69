package com.global.debug_menu.api.domain

import android.content.Context

/** Debug option: the Braze SDK's log level. */
interface BrazeLoggingHelper {
    fun updateBrazeLogLevel()

    fun showLoggingDialog(context: Context)
}
