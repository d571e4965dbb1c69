package com.global.feature_toggle.api

/**
 * Interface for device identification and variant information.
 */
interface DeviceInfo {

    /**
     * The unique identifier of the current device.
     */
    val deviceId : String

    /**
     * The variant of the platform being used.
     */
    val platformVariant : String
}
