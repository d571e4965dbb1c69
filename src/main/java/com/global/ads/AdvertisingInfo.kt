/*
 * Holds an advertising id and its limit-tracking flag, with valid telling consumers whether the
 * lookup succeeded.
 */
package com.global.ads

import com.google.android.gms.ads.identifier.AdvertisingIdClient

data class AdvertisingInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean,
    val valid: Boolean = true,
) {
    companion object {
        val EMPTY = AdvertisingInfo("", false, valid = false)

        @JvmStatic
        fun fromAdvertisingIdClientInfo(adInfo: AdvertisingIdClient.Info): AdvertisingInfo {
            // Valid takes its default of true, even when the platform id is null.
            return AdvertisingInfo(adInfo.id, adInfo.isLimitAdTrackingEnabled)
        }
    }
}
