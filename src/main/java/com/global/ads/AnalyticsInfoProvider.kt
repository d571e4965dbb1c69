/*
 * Reads the platform advertising id info when subscribed and wraps it in AdvertisingInfo. The
 * known failure cases are logged and turned into the invalid EMPTY value, so AdInfo substitutes
 * its fallback.
 */
package com.global.ads

import android.content.Context
import com.global.logger.api.android_logger.Logger
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AnalyticsInfoProvider(private val mContext: Context) : IAnalyticsInfoProvider {
    override fun getAdInfo(): Single<AdvertisingInfo> {
        // No scheduler is set here, so the blocking lookup runs on the subscribing thread. The
        // platform call throws IllegalStateException on the main thread, and that case is caught
        // below.
        return Single.fromCallable {
            try {
                AdvertisingInfo.fromAdvertisingIdClientInfo(
                    AdvertisingIdClient.getAdvertisingIdInfo(mContext))
            } catch (e: IOException) {
                logger.w("IOException connecting to Google Play Services", e)
                AdvertisingInfo.EMPTY
            } catch (e: GooglePlayServicesNotAvailableException) {
                // A missing Play Services install is logged at info level, unlike the other
                // failures.
                logger.i("Google Play Services is not available", e)
                AdvertisingInfo.EMPTY
            } catch (e: GooglePlayServicesRepairableException) {
                logger.w("Google Play Services is not available", e)
                AdvertisingInfo.EMPTY
            } catch (e: IllegalStateException) {
                logger.e("Illegal State Exception. Advertising info requested on main thread?", e)
                AdvertisingInfo.EMPTY
            }
        }
    }

    companion object {
        private val logger: Logger = Logger.create(AnalyticsInfoProvider::class.java)
    }
}
