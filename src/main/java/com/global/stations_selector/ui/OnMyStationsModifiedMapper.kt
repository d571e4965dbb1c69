/*
 * Splits the (action, state) pair into its two elements, casts them to MviAction and MviState, and
 * returns the source built by the handler; a wrong element type throws ClassCastException.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class OnMyStationsModifiedMapper(
    private val handler: (MviAction, MviState) -> ObservableSource<*>,
) : Function<Pair<*, *>, ObservableSource<*>> {
    override fun apply(t: Pair<*, *>): ObservableSource<*> =
        handler(t.first as MviAction, t.second as MviState)
}
