/*
 * Current Wi-Fi network name; valid is false when no name was read.
 */
package com.global.core.device.wifi

data class WifiInfo(
    val valid: Boolean = true,
    val ssid: String
)
