package com.global.car.data.common

import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.data.Subplatform

/**
 * Holds the last reported state; the app is on the phone until a car says otherwise.
 */
class CarConnectionStateImpl : CarConnectionState {

    @Volatile
    override var state: Subplatform = Subplatform.APP
        private set

    override fun onCarConnectionStateChanged(subplatform: Subplatform) {
        state = subplatform
    }
}
