/*
 * Turns a stream error into an error reducer emitted first, then re-raises the same error. The UI
 * gets the error state, and later retry logic still sees the failure.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object ErrorToReducerMapper :
    Function<Throwable, ObservableSource<(Lce<PageState>) -> Lce<PageState>>> {
    override fun apply(e: Throwable): ObservableSource<(Lce<PageState>) -> Lce<PageState>> =
        Observable.concat(Observable.just(PageReducer.errorReducer(e)), Observable.error(e))
}
