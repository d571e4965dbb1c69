package com.global.playback.api

import io.reactivex.rxjava3.core.Observable

/**
 * Emits true when the obit mode message should be shown.
 */
interface IObitModeMessageModel {
    fun getObitModeMessageObservable(): Observable<Boolean>
}
