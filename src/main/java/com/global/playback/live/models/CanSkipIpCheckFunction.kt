package com.global.playback.live.models

import com.global.guacamole.data.services.FeatureListDTO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class CanSkipIpCheckFunction(private val trackListModel: LiveTrackListModel, private val observable: Observable<FeatureListDTO>) :
    Function<Boolean, ObservableSource<out Boolean>> { override fun apply(b: Boolean): ObservableSource<out Boolean> {
    // When MyRadio is disabled, no IP check request is made.
    return if (b) trackListModel.checkIpIsInUk(observable) else Observable.just(false)
} }
