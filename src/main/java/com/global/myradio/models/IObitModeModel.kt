package com.global.myradio.models

import io.reactivex.rxjava3.core.Observable

/**
 * Obit mode: while it is on, My Radio is switched off and playback falls back to the live stream.
 */
interface IObitModeModel {
    /** Whether obit mode is on; emits the current state, then each change. */
    val isObitMode: Observable<Boolean>

    /** Whether obit mode is on, for observers that react to it being switched on. */
    val obitModeObservable: Observable<Boolean>
}
