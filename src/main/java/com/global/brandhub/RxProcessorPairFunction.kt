/*
 * Unpacks an action and state pair and calls the processor with both, so a two-argument processor
 * can serve as an Rx function inside switchMap.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class RxProcessorPairFunction(private val processor: (MviAction, MviState) -> ObservableSource<*>) : Function<Pair<MviAction, MviState?>, ObservableSource<*>> {
    override fun apply(pair: Pair<MviAction, MviState?>): ObservableSource<*> {
        return pair.run {
            val action = pair.first
            // The state is asserted non-null, so a pair carrying a null state throws
            // NullPointerException before the processor runs.
            val state = pair.second!!
            processor(action, state)
        }
    }
}
