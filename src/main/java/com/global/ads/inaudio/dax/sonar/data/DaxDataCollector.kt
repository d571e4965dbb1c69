/*
 * collect zips the ad id lookup with a location lookup capped at 2000 ms. Battery and Wi-Fi are
 * read synchronously inside the zip function, once both lookups have emitted. A missing ad id
 * becomes an empty AdUserData, and the payload takes its id from that. The event string passes
 * through unchanged. An error from either lookup fails the Single, which DaxSonar logs.
 */
package com.global.ads.inaudio.dax.sonar.data

import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload
import com.global.core.AdInfoProvider
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.guacamole.data.AdUserData
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.location.platform.GetLastKnownLocationInteractor
import io.reactivex.rxjava3.core.Single

/**
 * Gathers what a sonar ping reports: advertising id, last known location, battery and Wi-Fi.
 * Invalid readings are left out of the payload.
 */
class DaxDataCollector(
    private val getLastKnownLocationInteractor: GetLastKnownLocationInteractor,
    private val adInfoProvider: AdInfoProvider,
    private val batteryInfoProvider: BatteryInfoProvider,
    private val wifiInfoProvider: WifiInfoProvider,
) {
    fun collect(event: String): Single<DaxSonarPayload> =
        Single.zip(
            adInfoProvider.getAdId().map { it ?: AdUserData() },
            getLastKnownLocationInteractor.getLastKnownLocation(LOCATION_TIMEOUT_MS).toRx3Single(),
        ) { adUserData, location ->
            val battery = batteryInfoProvider.getBatteryInfo().takeIf { it.valid }
            val wifi = wifiInfoProvider.getWifiInfo().takeIf { it.valid }
            // With an invalid location, latitude and longitude are both null. The battery and
            // Wi-Fi fields are still filled when those readings are valid, so a payload can carry
            // battery_level and no coordinates.
            DaxSonarPayload(
                id = adUserData.id,
                event = event,
                latitude = location.takeIf { it.valid }?.latitude?.toString(),
                longitude = location.takeIf { it.valid }?.longitude?.toString(),
                batteryLevel = battery?.level,
                charging = battery?.plugged,
                wifiSsid = wifi?.ssid,
            )
        }

    private companion object {
        /**
         * Same 2000 ms location timeout as InAudioStreamAdFrameworkCoordinator, kept as a separate
         * constant.
         */
        const val LOCATION_TIMEOUT_MS = 2000L
    }
}
