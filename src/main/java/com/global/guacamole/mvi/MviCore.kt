/*
 * Collects intent-to-action resolvers and action processors through a small DSL, then runs them as
 * one reactive pipeline. wire sends intents, starting with the initial one, through the resolvers
 * and merges every processor's reducer stream. It folds those reducers into state with scan and
 * pushes distinct states into stateRelay. bind feeds a view's intents into intentRelay and renders
 * each state from stateRelay. Registration must come before wire, because the processor list is
 * read when the pipeline is assembled.
 */
package com.global.guacamole.mvi

import android.util.Log
import com.global.logger.api.android_logger.Logger
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.merge
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass
import com.jakewharton.rxrelay2.BehaviorRelay

class MviCore<STATE : MviState, INTENTS_ROOT : MviIntent, ACTIONS_ROOT: MviAction> {
    /**
     * Keyed by exact runtime class, so a subclass of a registered intent class finds no resolver.
     */
    @PublishedApi
    internal val intentResolverMap: MutableMap<KClass<out INTENTS_ROOT>, (INTENTS_ROOT)-> ACTIONS_ROOT> =
            mutableMapOf()
    /**
     * Each entry maps the whole action stream to a stream of reducers.
     */
    @PublishedApi
    internal val processorStreamList: MutableList<(Observable<in ACTIONS_ROOT>) ->
        Observable<(STATE) -> (STATE)>> = mutableListOf()

    private val intentRelay = PublishRelay.create<INTENTS_ROOT>()
    /**
     * Replays the latest state, so a newly bound view renders at once and withLatestFrom in
     * applyRxProcessor can read it.
     */
    val stateRelay = BehaviorRelay.create<STATE>()


    private val intentToAction = IntentToAction()
    private val actionTransformer = ActionTransformer()

    fun wire(initialState: STATE, initialIntent: INTENTS_ROOT): Disposable {
        // An intent without a resolver throws in map and ends this subscription. scan emits
        // initialState first and then applies each reducer, so state S then loadingReducer gives
        // Loading. distinctUntilChanged uses equals, so an equal Content is not re-emitted.
        return intentRelay
                .startWith(initialIntent)
                .doOnNext { Log.d(MviCore::class.java.simpleName, "Intent = ${it::class.simpleName}") }
                .map(intentToAction) //transform intent to action
                .doOnNext { Log.d(MviCore::class.java.simpleName, "Raw action = ${it::class.simpleName}") }
                .compose(actionTransformer)
                .scan(initialState, { state, transformer -> transformer.invoke(state) }) //build state
                .distinctUntilChanged()
                .doOnNext { Log.d(MviCore::class.java.simpleName, "State = ${it::class.simpleName}, data = $it") }
                .subscribe(stateRelay)
    }

    /**
     * Disposing the returned composite unbinds this view without stopping the pipeline started by
     * wire.
     */
    fun bind(view: MviView<INTENTS_ROOT, STATE>): Disposable {
        val compositeDisposable = CompositeDisposable()

        compositeDisposable += view.getIntentObservable().subscribe(intentRelay)
        compositeDisposable += stateRelay.subscribe { view.render(it) }

        return compositeDisposable
    }

    /**
     * Both builder objects are stateless receivers, so resolver and processor calls compile only
     * inside these blocks. The calls record into this core's collections.
     */
    fun registerIntentResolvers(builderFunc: IntentsBuilder.() -> Unit): ProcessorBuilder {
        IntentsBuilder.builderFunc()
        return ProcessorBuilder
    }

    /**
     * Registering the same intent class again replaces the earlier resolver.
     */
    inline fun <reified INTENT : INTENTS_ROOT, reified ACTION : ACTIONS_ROOT> IntentsBuilder.resolver(
            noinline resolver: (INTENT) -> ACTION): IntentsBuilder {
        // Stored under the intent's class; the cast holds because lookup is by the exact class
        intentResolverMap[INTENT::class] = { intent: INTENTS_ROOT -> resolver(intent as INTENT) }
        return this
    }

    object IntentsBuilder

    /**
     * withLatestFrom drops actions that arrive while stateRelay holds no state. switchMap cancels
     * the running inner stream when a newer action of this type arrives.
     */
    inline fun <reified ACTION : ACTIONS_ROOT> ProcessorBuilder.applyRxProcessor(
            noinline processorFunc: (ACTION, STATE) -> Observable<(STATE) -> STATE>): ProcessorBuilder {
        processorStreamList += { actions: Observable<in ACTIONS_ROOT> ->
            actions.ofType(ACTION::class.java)
                    .withLatestFrom(stateRelay)
                    .switchMap { (action, state) -> processorFunc(action, state) }
        }
        return this
    }

    /**
     * Each action yields exactly one reducer, in arrival order.
     */
    inline fun <reified ACTION : ACTIONS_ROOT> ProcessorBuilder.applySequentialProcessor(
            noinline processorFunc: (ACTION) -> (STATE) -> STATE): ProcessorBuilder {
        processorStreamList += { actions: Observable<in ACTIONS_ROOT> ->
            actions.ofType(ACTION::class.java)
                    .flatMap { action -> Observable.just(processorFunc(action)) }
        }
        return this
    }

    object ProcessorBuilder


    /**
     * Turns one intent into one action. Lookup is by the intent's exact class, and a missing
     * resolver throws.
     */
    private inner class IntentToAction : Function<INTENTS_ROOT, ACTIONS_ROOT> {

        override fun apply(intent: INTENTS_ROOT): ACTIONS_ROOT {
            return when {
                intentResolverMap[intent::class] != null -> {
                    intentResolverMap[intent::class]?.invoke(intent) ?: throw Exception(
                            "Could not find action for intent ${intent::class.simpleName}"
                    )
                }
                else -> throw Exception(
                        "Could not find action for intent ${intent::class.simpleName}"
                )
            }

        }
    }

    /**
     * Every processor subscribes separately to the same action stream, so each intent is resolved
     * once per processor. An action with no matching processor yields no reducer. An action
     * matched by two processors yields two.
     */
    private inner class ActionTransformer : ObservableTransformer<ACTIONS_ROOT, (STATE) -> STATE> {
        override fun apply(actionObservable: Observable<ACTIONS_ROOT>):
                ObservableSource<(STATE) -> STATE> {

            return processorStreamList
                    .map { it.invoke(actionObservable) }
                    .merge()
        }
    }

    /**
     * publish shares the upstream. Each item passes through unchanged and is copied into a subject
     * that the Effects block reads. Errors from the returned Completable end the merged stream.
     */
    inline infix fun <reified T : Any> Observable<T>.addSideEffect(noinline sideEffectFunc: Effects<T>.() -> Completable): Observable<T> =
            publish { o ->

                val subject = PublishSubject.create<T>()
                val completable: Completable = sideEffectFunc.invoke(Effects(subject, T::class))
                o.doOnNext { o -> subject.onNext(o) }
                        .mergeWith(completable)
            }

    companion object {
        val LOG: Logger = Logger.create(MviCore::class)
    }
}
