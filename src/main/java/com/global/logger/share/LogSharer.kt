package com.global.logger.share

import android.content.Context

/** Shares the app's log file, e.g. from the debug menu. */
interface LogSharer {
    fun share(context: Context)

    fun shareLogs(context: Context) = share(context)
}
