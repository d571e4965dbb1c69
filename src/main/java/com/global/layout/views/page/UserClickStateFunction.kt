/*
 * Adapts the two-argument function to an RxJava Function over the (action, state) pair built by
 * UserClickProcessor's withLatestFrom.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class UserClickStateFunction(
    private val function: (
        action: MviAction,
        state: MviState
    ) -> ObservableSource<MviAction>
) : Function<Pair<MviAction, @JvmSuppressWildcards MviState>, ObservableSource<MviAction>> {

    override fun apply(pair: Pair<MviAction, MviState>): ObservableSource<MviAction> {
        val (action, state) = pair
        return function.invoke(action, state)
    }
}
