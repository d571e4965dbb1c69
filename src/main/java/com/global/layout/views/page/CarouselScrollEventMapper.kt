/*
 * Wraps the handler's result for one action in a single-item stream, so it can serve as a
 * switchMap function.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class CarouselScrollEventMapper(
    private val handler: (MviAction) -> MviAction
) : Function<MviAction, ObservableSource<MviAction>> {

    /**
     * The handler runs synchronously, inside apply.
     */
    override fun apply(action: MviAction): ObservableSource<MviAction> =
        Observable.just(handler.invoke(action))
    }
