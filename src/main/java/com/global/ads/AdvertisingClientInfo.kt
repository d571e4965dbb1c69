/*
 * Fetches the platform advertising id info through an invoke operator, so holders call it like a
 * function. The call blocks the calling thread, and AdvertisingInfoProvider runs it on the io
 * scheduler.
 */
package com.global.ads

import android.content.Context
import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import java.io.IOException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import timber.log.Timber

class AdvertisingClientInfo(private val forceAdvertisingIdErrorHelper: ForceAdvertisingIdErrorHelper) {
    @Throws(GooglePlayServicesNotAvailableException::class, IOException::class, InterruptedException::class)
    operator fun invoke(context: Context): AdvertisingIdClient.Info? {
        // The platform lookup's checked exceptions are declared above for Java callers and are not
        // caught here.
        return if (!forceAdvertisingIdErrorHelper.isForceAdvertisingIdErrorEnabled()) {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } else {
            // Debug option: wait, then report that no advertising id could be fetched
            Thread.sleep(2000)
            Timber.w("Interrupted exception")

            null
        }
    }
}
