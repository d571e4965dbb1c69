/*
 * Unpacks an action and state pair for the maybe-later stream and passes both to the wrapped
 * handler function.
 */
package com.global.account_access.ui.account_gate

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class MaybeLaterActionMapper(
    private val function: Function2<MviAction, MviState, ObservableSource<*>>,
) : Function<Pair<*, *>, ObservableSource<*>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(pair: Pair<*, *>): ObservableSource<*> {
        // Both casts throw ClassCastException if the pair holds any other types.
        return function(pair.first as MviAction, pair.second as MviState)
    }
}
