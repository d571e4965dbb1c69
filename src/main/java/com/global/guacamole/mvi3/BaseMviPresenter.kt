/*
 * Builds its MVI core on first attach: builderFunc registers resolvers and processors, then wire
 * starts the state stream. Detach drops only the view's bindings, so state survives reattaching
 * until onDestroy stops the stream.
 */
package com.global.guacamole.mvi3

import com.global.guacamole.mvp.Presenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent

abstract class BaseMviPresenter<VIEW : MviView<INTENTS_ROOT, STATE>,
        STATE : MviState,
        INTENTS_ROOT : MviIntent,
        ACTIONS_ROOT : MviAction>(
    initialState: STATE,
    initialIntent: INTENTS_ROOT,
    builderFunc: (MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, MviSideEffects>) -> Unit
) : Presenter<VIEW>(), MviPresenter<VIEW>, KoinComponent {

    val core: Lazy<MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, MviSideEffects>> = lazy {
        val core = MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, MviSideEffects>()
        builderFunc.invoke(core)
        // Runs after builderFunc, since wire merges only the processors registered by then.
        wireDisposable = core.wire(initialState, initialIntent)
        core
    }

    @JvmField
    var wireDisposable: Disposable = Disposable.empty()

    private val viewBindings = CompositeDisposable()

    override fun onAttach(view: VIEW) {
        viewBindings.add(core.value.bind(view))
    }

    override fun onDetach(view: VIEW) {
        // Clear, not dispose, so the next attach can still add to it.
        viewBindings.clear()
        super.onDetach(view)
    }

    override fun onDestroy() {
        viewBindings.dispose()
        wireDisposable.dispose()
    }
}
