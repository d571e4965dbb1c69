/*
 * Adapts a two-argument function into a switchMap mapper by unpacking the Pair that withLatestFrom
 * emits.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Pair


internal class EmailNextSwitchMapper(
    private val function: (MviAction, MviState) -> ObservableSource<*>
) : Function<Pair<*, *>, ObservableSource<*>> {

    /**
     * The casts throw ClassCastException unless first is an MviAction and second is an MviState.
     */
    override fun apply(pair: Pair<*, *>) = function(pair.first as MviAction, pair.second as MviState)
}
