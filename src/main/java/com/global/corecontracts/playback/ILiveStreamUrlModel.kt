/*
 * A contract for a source of live stream URLs, emitted as an Observable.
 */
package com.global.corecontracts.playback

import io.reactivex.rxjava3.core.Observable

interface ILiveStreamUrlModel {
    fun getLiveStreamUrlObservable(): Observable<String>
}
