/*
 * Builds an MviCore lazily on first use and wires its state pipeline from the given initial state
 * and intent. Each attached view is bound to the core, and that binding goes into the inherited
 * composite disposable. onDestroy disposes only the pipeline subscription. The builder must
 * register resolvers and processors, because the pipeline is built from them once.
 */
package com.global.guacamole.mvi

import com.global.guacamole.mvp.Presenter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.koin.core.component.KoinComponent

abstract class BaseMviPresenter<VIEW : MviView<INTENTS_ROOT, STATE>,
        STATE : MviState,
        INTENTS_ROOT : MviIntent,
        ACTIONS_ROOT : MviAction>(
        initialState: STATE,
        initialIntent: INTENTS_ROOT,
        builderFunc: MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT>.() -> Unit
) : Presenter<VIEW>(), MviPresenter<VIEW, STATE, INTENTS_ROOT>, KoinComponent {

    /**
     * Wiring happens inside lazy, so lifecycleDisposable is replaced only when core is first read,
     * for example in onAttach. Until then, onDestroy disposes the empty placeholder.
     */
    val core: Lazy<MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT>> = lazy {
        val core = MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT>()
        builderFunc.invoke(core)
        lifecycleDisposable = core.wire(initialState, initialIntent)
        core
    }

    var lifecycleDisposable: Disposable = Disposables.empty()

    override fun onAttach(view: VIEW) {
        compositeDisposable.value.add(core.value.bind(view))
    }

    override fun onDestroy() {
        lifecycleDisposable.dispose()
    }
}
