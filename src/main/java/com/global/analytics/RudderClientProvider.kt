package com.global.analytics

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil

import com.global.player.R
import com.rudderstack.android.integration.braze.b
import com.rudderstack.android.sdk.core.e
import com.rudderstack.android.sdk.core.j

import kotlin.concurrent.withLock

import org.koin.core.component.KoinComponent

import unnamed.ml8
import unnamed.s83
import unnamed.wl8

object RudderClientProvider : KoinComponent {

    /**
     * Builds the config first, then creates the shared client only while ml8.b is null. Later
     * calls return the existing ml8.b and ignore the config built here.
     */
    fun provideRudderClient(application: Context): ml8 {
        val writeKey = application.resources.getString(R.string.rudderstack_write_key)
        val rudderConfig = j().apply {
            val endPointUri = application.resources.getString(R.string.rudderstack_data_plane_url)
            // An empty or malformed URL is only logged and is not assigned.
            if (TextUtils.isEmpty(endPointUri)) {
                wl8.b("endPointUri can not be null or empty.")
            } else if (!URLUtil.isValidUrl(endPointUri)) {
                wl8.b("Malformed endPointUri.")
            } else {
                this.a = endPointUri
            }
            b(b.f)
            this.j = true
        }.a()

        if (ml8.b == null) {
            wl8.d("getInstance: instance null. creating instance")
            // An empty write key is only logged. Creation still goes ahead.
            if (TextUtils.isEmpty(writeKey)) wl8.b("Invalid writeKey: Provided writeKey is empty")
            wl8.d("getInstance: config present. using config.")
            // Out-of-range values are replaced, not rejected: b outside 0..100 becomes 30, c below
            // 0 becomes 10000, d below 1 becomes 10.
            if (rudderConfig.b < 0 || rudderConfig.b > 100) {
                wl8.d("getInstance: FlushQueueSize is wrong. using default.")
                rudderConfig.b = 30
            }
            if (rudderConfig.c < 0) {
                wl8.d("getInstance: DbCountThreshold is wrong. using default.")
                rudderConfig.c = 10000
            }
            if (rudderConfig.d < 1) {
                wl8.d("getInstance: SleepTimeOut is wrong. using default.")
                rudderConfig.d = 10
            }
            // Keeps the application context rather than the caller's, so no Activity is retained.
            ml8.d = application.applicationContext as Application

            ml8.e.withLock {
                ml8.b = ml8()
                if (ml8.d != null) {
                    wl8.d("getInstance: creating EventRepository.")
                    val repositoryArgs = s83(writeKey, null, null, null, null)
                    ml8.c = e(ml8.d, rudderConfig, repositoryArgs)
                }
            }
        }
        return ml8.b!!

    }
}
