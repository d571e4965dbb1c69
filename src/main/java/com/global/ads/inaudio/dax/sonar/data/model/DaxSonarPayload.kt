package com.global.ads.inaudio.dax.sonar.data.model

import com.google.gson.annotations.SerializedName

/**
 * One sonar ping: the listener's advertising id and what the device reported when playback
 * started or stopped. A ping without an id is not sent.
 */
data class DaxSonarPayload(
    @SerializedName("id") val id: String?,
    @SerializedName("event") val event: String,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("battery_level") val batteryLevel: Float?,
    @SerializedName("charging") val charging: Boolean?,
    @SerializedName("wifi_ssid") val wifiSsid: String?,
)
