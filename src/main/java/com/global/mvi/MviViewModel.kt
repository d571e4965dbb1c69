/*
 * Base for Orbit-backed view models: subclasses supply the container and route intents through
 * handleIntent, while the helpers post side effects from outside an intent block and reduce state
 * with the current state passed in.
 */
package com.global.mvi

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import androidx.lifecycle.ViewModel

abstract class MviViewModel<in INTENT, STATE : Any, SIDE_EFFECT : Any> : ViewModel(),
    ContainerHost<STATE, SIDE_EFFECT> {
    abstract override val container: Container<STATE, SIDE_EFFECT>
    abstract fun handleIntent(intent: INTENT)
    
    fun sendSideEffect(sideEffect: () -> SIDE_EFFECT) {
        intent(true) { postSideEffect(sideEffect()) }
    }

    /** Reduces the state inside an intent block; the reducer gets the current state as receiver and argument. */
    suspend fun Syntax<STATE, *>.setState(reduce: STATE.(STATE) -> STATE) {
        this.reduce { reduce(state, state) }
    }

    companion object {
        @JvmStatic
        suspend fun runSubIntent(syntax: Syntax<Any, Any>, transformer: (Any?) -> Any) {
            // Replaces the whole state with whatever transformer returns, typed only as Any.
            syntax.reduce { transformer(state) }
        }
    }
}
