/*
 * Used with onErrorResumeNext: for any throwable it resumes with one emission of the stored track
 * info, so the error never reaches the subscriber.
 */
package com.global.myradio.models

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class TrackInfoFallback(private val trackInfo : MyRadioTrackInfo) : Function<Throwable, ObservableSource<MyRadioTrackInfo>> {
    override fun apply(e: Throwable): ObservableSource<MyRadioTrackInfo> {
        return Observable.just(trackInfo)
    }
}
