package com.global.media_service.api.notification

import android.content.Context

interface SleepTimer {
    /**
     * Lets the user pick when playback stops.
     */
    fun showDialog(context: Context)
}
