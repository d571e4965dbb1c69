/*
 * Forwards a legacy event and its bundle to Firebase Analytics, fetching the FirebaseAnalytics
 * instance from the context on every call.
 */
package com.global.analytics

import android.content.Context
import android.os.Bundle

import com.global.analytics.api.FirebaseAnalyticsFacade
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsFacadeImpl(private val context: Context) : FirebaseAnalyticsFacade {
    override fun logEvent(
        eventName: String,
        bundle: Bundle
    ) = FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
}
