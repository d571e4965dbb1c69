package com.global.analytics.api

import android.os.Bundle

/** Sends a legacy bundle event to Firebase Analytics. */
interface FirebaseAnalyticsFacade {
    fun logEvent(eventName: String, bundle: Bundle)
}
