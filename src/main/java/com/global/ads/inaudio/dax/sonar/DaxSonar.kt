package com.global.ads.inaudio.dax.sonar

import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends a DAX sonar ping when in-stream-ad playback starts and when it stops. The sender waits
 * for the loaded config, which holds the sonar URL.
 */
internal class DaxSonar(
    private val dataCollector: DaxDataCollector,
    private val daxSender: DaxSender,
    configInteractor: GlobalConfigInteractor,
) {
    fun onPlay() = ping(EVENT_PLAY)

    fun onStop() = ping(EVENT_STOP)

    private fun ping(event: String) {
        dataCollector.collect(event)
            .subscribeOn(Schedulers.io())
            .subscribe({ daxSender.sendData(it) }, { logger.w("Sonar data not collected: $it") })
    }

    private companion object {
        const val EVENT_PLAY = "play"
        const val EVENT_STOP = "stop"
        val logger = Logger.create("ADV-DAX-", DaxSonar::class)
    }
}
