package com.global.ads

import io.reactivex.rxjava3.core.Single

/** The device's advertising info from Google Play services. */
interface IAnalyticsInfoProvider {
    fun getAdInfo(): Single<AdvertisingInfo>
}
