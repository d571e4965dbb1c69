/*
 * Reads the SSID of the current Wi-Fi connection. It returns INVALID_WIFI_INFO when there is no
 * WifiManager, no connection info, an exception, or an empty name.
 */
package com.global.core.device.wifi

import android.content.Context
import android.net.wifi.WifiManager

class WifiInfoProvider(private val context: Context) {
    companion object {
        val INVALID_WIFI_INFO = WifiInfo(valid = false, ssid = "")
    }

    fun getWifiInfo(): WifiInfo {
        return context.applicationContext.getSystemService(Context.WIFI_SERVICE)
            .let { it as WifiManager? }?.connectionInfo?.let { connectionInfo ->
                try {
                    // An exception from reading ssid becomes null, which then maps to the invalid
                    // result.
                    connectionInfo.ssid
                } catch (e: Exception) {
                    null
                }
            }.let { rawSsid ->
                when {
                    rawSsid == null -> INVALID_WIFI_INFO
                    rawSsid.isNullOrEmpty() -> INVALID_WIFI_INFO
                    else -> WifiInfo(ssid = rawSsid)
                }
            }
    }
}
