package com.global.guacamole.mvi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import kotlin.reflect.KClass

/**
 * The builder functions of a presenter's core, called as `resolver<Intent> { action }` and
 * `applyRxProcessor<Action> { action, state -> reducers }` inside the core's builder.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified INTENT : MviIntent> MviCore<*, *, *>.resolver(noinline resolver: (INTENT) -> MviAction) {
    (intentResolverMap as MutableMap<KClass<*>, (MviIntent) -> MviAction>)[INTENT::class] =
        { intent: MviIntent -> resolver(intent as INTENT) }
}

/**
 * switchMap drops a still-running result stream when a newer action of this type arrives.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified ACTION : MviAction> MviCore<*, *, *>.applyRxProcessor(
    noinline processorFunc: (ACTION, MviState) -> Observable<*>,
) {
    val core = this as MviCore<MviState, MviIntent, MviAction>
    core.processorStreamList += { actions: Observable<in MviAction> ->
        (actions as Observable<MviAction>).ofType(ACTION::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> processorFunc(action, state) as Observable<(MviState) -> MviState> }
    }
}

/**
 * The upstream is shared; its items also reach the effects, whose completion or error is merged
 * into the result.
 */
inline fun <reified T : Any> Observable<T>.addSideEffect(noinline sideEffectFunc: Effects<T>.() -> Completable): Observable<T> =
    publish { upstream -> upstream.mergeWith(sideEffectFunc.invoke(Effects(upstream, T::class))) }
