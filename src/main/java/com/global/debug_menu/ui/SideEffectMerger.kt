/*
 * Wraps a side-effect stream in Effects with the close-activity handler registered for navigation,
 * and merges that output with the original stream.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.Effects
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class SideEffectMerger<T> :
    Function<Observable<T>, ObservableSource<T>> {
    /**
     * merge subscribes to both sources and interleaves their items, so the original side effects
     * still reach downstream alongside the output of the Effects navigation step.
     */
    override fun apply(sideEffectsObservable: Observable<T>): ObservableSource<T> =
        Observable.merge(
            Effects(sideEffectsObservable, Function1::class)
                .navigation(CloseActivityHandler.closeActivityHandler)
                .toObservable(),
            sideEffectsObservable
        )
}
