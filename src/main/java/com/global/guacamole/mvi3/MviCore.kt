package com.global.guacamole.mvi3

import android.util.Log
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

/**
 * Turns intents into actions (resolvers), actions into reducers (processors) and folds the
 * reducers into state. initialState and initialIntent are used by [bindToState]; a core built
 * without them is started with [wire].
 */
class MviCore<STATE : MviState, INTENTS_ROOT : MviIntent, ACTIONS_ROOT : MviAction, SIDE_EFFECTS : MviSideEffects>(
    private val initialState: STATE? = null,
    private val initialIntent: INTENTS_ROOT? = null,
) {
    val intentResolverMap: MutableMap<KClass<out INTENTS_ROOT>, (INTENTS_ROOT) -> ACTIONS_ROOT> =
        mutableMapOf()

    /**
     * Each processor takes the shared action stream and returns a stream of reducers
     * ((STATE) -> STATE).
     */
    val processorStreamList: MutableList<(Observable<ACTIONS_ROOT>) -> Observable<*>> = mutableListOf()

    private val intentRelay = PublishRelay.create<INTENTS_ROOT>()
    val stateRelay: BehaviorRelay<STATE> = BehaviorRelay.create()
    private val sideEffectRelay = PublishRelay.create<SIDE_EFFECTS>()

    /**
     * Side effects posted from now on; earlier ones are not replayed.
     */
    val sideEffects: Observable<SIDE_EFFECTS> get() = sideEffectRelay.hide()

    /**
     * The initial intent is emitted first. scan starts from initialState and applies each reducer
     * in turn; distinctUntilChanged drops a state equal to the last one. An intent with no
     * resolver errors the stream and ends it.
     */
    fun wire(initialState: STATE, initialIntent: INTENTS_ROOT): Disposable {
        return intentRelay
            .startWithItem(initialIntent)
            .doOnNext { Log.d(TAG, "Intent = ${it::class.simpleName}") }
            .map(IntentToAction())
            .doOnNext { Log.d(TAG, "Raw action = ${it::class.simpleName}") }
            .publish { actions -> Observable.merge(processorStreamList.map { it.invoke(actions) }) }
            .scan(initialState) { state, reducer ->
                @Suppress("UNCHECKED_CAST")
                (reducer as (STATE) -> STATE).invoke(state)
            }
            .distinctUntilChanged()
            .doOnNext { Log.d(TAG, "State = ${it::class.simpleName}, data = $it") }
            .subscribe(stateRelay)
    }

    /**
     * Wires the core with the initial state and intent it was built with and mirrors every state
     * into [state]. Disposing the result stops both.
     */
    fun bindToState(state: MutableStateFlow<STATE>): Disposable {
        val disposables = CompositeDisposable()
        disposables.add(stateRelay.subscribe { state.value = it })
        disposables.add(
            wire(
                checkNotNull(initialState) { "MviCore was built without an initial state" },
                checkNotNull(initialIntent) { "MviCore was built without an initial intent" },
            )
        )
        return disposables
    }

    /**
     * Disposing the result stops intent forwarding and rendering for this view only.
     */
    fun bind(view: MviView<INTENTS_ROOT, STATE>): Disposable {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(view.getIntentObservable().subscribe(intentRelay))
        compositeDisposable.add(stateRelay.subscribe { view.render(it) })
        return compositeDisposable
    }

    fun sendIntent(intent: INTENTS_ROOT) {
        intentRelay.accept(intent)
    }

    fun postSideEffect(sideEffect: SIDE_EFFECTS) {
        sideEffectRelay.accept(sideEffect)
    }

    fun registerIntentResolvers(builderFunc: IntentsBuilder.() -> Unit) {
        IntentsBuilder.builderFunc()
    }

    fun intentResolvers(builderFunc: IntentsBuilder.() -> Unit) = registerIntentResolvers(builderFunc)

    /**
     * Matching is by exact runtime class, so a subclass of a registered intent needs its own
     * resolver.
     */
    inline fun <reified INTENT : INTENTS_ROOT> IntentsBuilder.resolver(
        noinline resolver: (INTENT) -> ACTIONS_ROOT
    ): IntentsBuilder {
        // Stored under the intent's class; the cast holds because lookup is by the exact class
        intentResolverMap[INTENT::class] = { intent: INTENTS_ROOT -> resolver(intent as INTENT) }
        return this
    }

    object IntentsBuilder

    /** Matching is by exact runtime class, as for [resolver]. */
    fun <INTENT : INTENTS_ROOT> addActionResolver(resolver: ActionResolver<INTENT>) {
        @Suppress("UNCHECKED_CAST")
        intentResolverMap[resolver.intentClass] = { intent -> resolver.resolve(intent as INTENT) as ACTIONS_ROOT }
    }

    /**
     * Registers a processor for ACTION and returns it. switchMap drops a still-running result
     * stream when a newer action of this type arrives; actions arriving before stateRelay holds a
     * value are dropped by withLatestFrom.
     */
    inline fun <reified ACTION : ACTIONS_ROOT> applyRxProcessor(
        noinline processorFunc: (ACTION, STATE) -> ObservableSource<out (STATE) -> STATE>
    ): (Observable<ACTIONS_ROOT>) -> Observable<*> {
        val processor = { actions: Observable<ACTIONS_ROOT> ->
            actions.ofType(ACTION::class.java)
                .withLatestFrom(stateRelay)
                .switchMap { (action, state) -> processorFunc(action, state) }
        }
        processorStreamList += processor
        return processor
    }

    /**
     * Registers a processor for ACTION whose reducers are emitted in action order, with nothing
     * dropped or cancelled, and returns it.
     */
    inline fun <reified ACTION : ACTIONS_ROOT> applySequentialProcessor(
        noinline processorFunc: (ACTION) -> (STATE) -> STATE
    ): (Observable<ACTIONS_ROOT>) -> Observable<*> {
        val processor = { actions: Observable<ACTIONS_ROOT> ->
            actions.ofType(ACTION::class.java).map { action -> processorFunc(action) }
        }
        processorStreamList += processor
        return processor
    }

    /**
     * Adds each processor not yet registered, keeping the order given.
     */
    fun processors(vararg processors: (Observable<ACTIONS_ROOT>) -> Observable<*>) {
        processors.filterNot { it in processorStreamList }.forEach { processorStreamList += it }
    }

    /**
     * For Observable.publish: upstream items pass on unchanged, merged with the completion or
     * error of the effects built over the same shared upstream.
     */
    inline fun <reified T : Any> addSideEffect(
        noinline sideEffectFunc: Effects<T>.() -> Completable
    ): Function<Observable<T>, ObservableSource<T>> = Function { upstream ->
        Observable.merge(sideEffectFunc.invoke(Effects(upstream, T::class)).toObservable<T>(), upstream)
    }

    private inner class IntentToAction : Function<INTENTS_ROOT, ACTIONS_ROOT> {
        override fun apply(intent: INTENTS_ROOT): ACTIONS_ROOT =
            intentResolverMap[intent::class]?.invoke(intent)
                ?: throw Exception("Could not find action for intent ${intent::class.simpleName}")
    }

    companion object {
        private const val TAG = "MviCore"
    }
}
