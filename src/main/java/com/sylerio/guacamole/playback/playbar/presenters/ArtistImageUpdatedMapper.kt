/*
 * Wraps a one-argument action transform as an RxJava Function for switchMap. Each incoming
 * PlaybarAction goes through the transform and is emitted as a single-item Observable.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ArtistImageUpdatedMapper(
    private val function: (PlaybarAction) -> PlaybarAction,
) : Function<PlaybarAction, ObservableSource<PlaybarAction>> {

    override fun apply(it: PlaybarAction): ObservableSource<PlaybarAction> {
        return Observable.just(function(it))
    }
}
