package com.global.ads.inaudio.dax.sonar

import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload

/** Delivers DAX sonar pings to the ad server. */
interface DaxSender {
    fun sendData(data: DaxSonarPayload)
}
