/*
 * Adapts onAction to an RxJava Function over the (action, state) pairs made by withLatestFrom. It
 * casts each half, so a value of any other type throws ClassCastException.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadPageProcessorSwitch(private val onAction: (MviAction, MviState) -> ObservableSource<*>) : Function<Pair<*, *>, ObservableSource<*>> {

    override fun apply(pair: Pair<*, *>): ObservableSource<*> =
        onAction(pair.first as MviAction, pair.second as MviState)
}
