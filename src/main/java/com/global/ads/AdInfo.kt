/*
 * Maps the advertising lookup to ad user data, substituting the shared default-constructed
 * fallback when the result is marked invalid or the lookup errors, so the Single never fails.
 */
package com.global.ads

import com.global.core.AdInfoProvider
import com.global.guacamole.data.AdUserData
import io.reactivex.rxjava3.core.Single

class AdInfo(
    private val analyticsInfo: IAnalyticsInfoProvider
) : AdInfoProvider {
    override fun getAdId(): Single<AdUserData> {
        return analyticsInfo.getAdInfo()
            .map { advertisingInfo ->
                if (advertisingInfo.valid) AdUserData(advertisingInfo.id) else FALLBACK_AD_ID
            }
            .onErrorReturn { FALLBACK_AD_ID }
    }

    companion object {
        val FALLBACK_AD_ID = AdUserData()
    }
}
