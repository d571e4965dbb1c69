/*
 * Creates the RudderStack client from a write key and a data-plane URL held in string resources,
 * with the Braze integration and lifecycle-event tracking turned on.
 */
package com.global.analytics

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil

import com.global.player.R
import com.rudderstack.android.integration.braze.BrazeIntegrationFactory
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger

import org.koin.core.component.KoinComponent


object RudderClientProvider : KoinComponent {

    /**
     * Builds the config first, then creates the shared client only while there is none. Later
     * calls return the existing client and ignore the config built here.
     */
    fun provideRudderClient(application: Context): RudderClient {
        val writeKey = application.resources.getString(R.string.rudderstack_write_key)
        val rudderConfig = RudderConfig.Builder().apply {
            val endPointUri = application.resources.getString(R.string.rudderstack_data_plane_url)
            // An empty or malformed URL is only logged. The config is still built, just without a
            // data-plane URL, rather than throwing.
            if (TextUtils.isEmpty(endPointUri)) {
                RudderLogger.logError("endPointUri can not be null or empty.")
            } else if (!URLUtil.isValidUrl(endPointUri)) {
                RudderLogger.logError("Malformed endPointUri.")
            } else {
                withDataPlaneUrl(endPointUri)
            }
            withFactory(BrazeIntegrationFactory.FACTORY)
            withTrackLifecycleEvents(true)
        }.build()

        // The application context is passed, so the shared client does not keep the given context
        // alive when that context is an activity.
        return RudderClient.getInstance(application.applicationContext, writeKey, rudderConfig)

    }
}
