package com.global.car.api.common

import com.global.core.analytics.data.Subplatform

/**
 * Whether the app is being used from a car or from the phone, as the media session last saw it.
 */
interface CarConnectionState {
    val state: Subplatform

    fun onCarConnectionStateChanged(subplatform: Subplatform)
}
