package com.global.debug_menu.api.data

import android.util.Log

/** A Braze log level offered in the debug menu: its label and the level handed to the SDK. */
enum class BrazeLogItem(val dialogName: String, val level: Int) {
    INFO("Info", Log.INFO),
    VERBOSE("Verbose", Log.VERBOSE),
    SUPPRESS("Suppress (None)", Int.MAX_VALUE),
}
