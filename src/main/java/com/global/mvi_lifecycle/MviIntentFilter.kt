package com.global.mvi_lifecycle

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass
import kotlin.reflect.full.allSuperclasses

/**
 * The builder that [BaseMviViewModel]'s intentFilter form hands its lambda: resolvers that each turn
 * one intent type into its action (and throw for any other), and processors from the action stream
 * to reducers, new states or side effects.
 */
class MviIntentFilter<STATE : MviState, INTENTS_ROOT : MviIntent, ACTIONS_ROOT : MviAction, SIDE_EFFECTS : MviSideEffects>(
    private val core: MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, SIDE_EFFECTS>,
    private val initialIntent: INTENTS_ROOT,
) {
    /** Each intent type of the sealed intent root goes to the first resolver that takes it. */
    @Suppress("UNCHECKED_CAST")
    fun resolvers(list: () -> List<(MviIntent) -> MviAction>) {
        val resolvers = list()
        val root = initialIntent::class.allSuperclasses.first { it.isSealed }
        root.sealedSubclasses.forEach { type ->
            core.intentResolverMap[type as KClass<out INTENTS_ROOT>] = { intent ->
                resolvers.firstNotNullOf { resolver -> runCatching { resolver(intent) }.getOrNull() } as ACTIONS_ROOT
            }
        }
    }

    /** A reducer a processor emits applies to the state, a state replaces it, a side effect is posted. */
    @Suppress("UNCHECKED_CAST")
    fun processors(vararg processors: (Observable<MviAction>) -> Observable<Any>) {
        processors.forEach { processor ->
            core.processorStreamList += { actions: Observable<ACTIONS_ROOT> ->
                processor(actions.cast(MviAction::class.java)).map { out ->
                    when (out) {
                        is MviSideEffects -> { core.postSideEffect(out as SIDE_EFFECTS); { state: STATE -> state } }
                        is MviState -> { _: STATE -> out as STATE }
                        else -> out
                    }
                }
            }
        }
    }
}
