/*
 * On a play error, sends the offline message if the device is disconnected. Otherwise the error is
 * dropped.
 */
package com.global.media_service.impl

import io.reactivex.rxjava3.functions.Consumer

internal class PlayMediaIdErrorConsumer(private val mediaService: MediaService) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (!mediaService.connectivityManagerWrapper.isConnected()) {
            mediaService.sendOfflineErrorMessage()
        }
    }
}
