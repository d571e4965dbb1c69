/*
 * Unpacks the action-state pair built by ExpandedPlaybarCastProcessor and passes both parts to the
 * stored function, whose source it returns.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ExpandedPlaybarCastStateMapper(private val function: (MviAction, MviState) -> ObservableSource<*>) :
        Function<Pair<*, *>, ObservableSource<*>> {

    /**
     * Both casts are unchecked, so a null or wrong-typed element throws, and switchMap reports
     * that as a stream error.
     */
    override fun apply(it: Pair<*, *>): ObservableSource<*> {
        val action = it.first as MviAction
        val state = it.component2() as MviState
        return function.invoke(action, state)
    }
}
