/*
 * Reports whether the user limits ad tracking, running the blocking lookup on the io scheduler.
 */
package com.global.ads

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AdvertisingInfoProvider(
    private val context: Context,
    private val getAdvertisingIdInfo: AdvertisingClientInfo
) {
    fun isLimitAdTrackingEnabledObservable(): Single<Boolean> {
        return Single.fromCallable {
            // A null info, as returned by the debug error path, reads as false; thrown exceptions
            // become errors of the Single.
            getAdvertisingIdInfo(context)?.isLimitAdTrackingEnabled ?: false
        }
            .subscribeOn(Schedulers.io())
    }
}
