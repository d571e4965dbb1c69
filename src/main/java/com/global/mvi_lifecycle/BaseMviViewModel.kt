/*
 * Bridges an MviCore to a lifecycle ViewModel: the core is built with viewModelScope and wired to
 * its processors by the builder lambda or an MviIntentFilter, intents are forwarded to it, and its
 * state is bound into a StateFlow. Side effects from the core's processors are relayed into a
 * buffered channel exposed as a flow. Both Rx subscriptions sit in one CompositeDisposable that
 * onCleared disposes.
 */
package com.global.mvi_lifecycle

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

@Deprecated("Replace with Orbit")
abstract class BaseMviViewModel<STATE : MviState, INTENTS_ROOT : MviIntent, ACTIONS_ROOT : MviAction, SIDE_EFFECTS : MviSideEffects>(
        initialState: STATE,
        initialIntent: INTENTS_ROOT,
        builderFunc: (MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, SIDE_EFFECTS>, CoroutineScope) -> Unit
) : ViewModel() {

    /**
     * Buffered, so posts made while nobody collects are held until a collector arrives, up to the
     * buffer size.
     */
    private val sideEffectChannelLazy by lazy { Channel<SIDE_EFFECTS>(Channel.BUFFERED) }
    /**
     * receiveAsFlow hands each side effect to only one collector, even if several collect at once.
     */
    private val sideEffectsLazy by lazy { sideEffectChannelLazy.receiveAsFlow() }
    /**
     * Built on first access, which is the init block; builderFunc then runs once with
     * viewModelScope.
     */
    private val coreLazy by lazy {
        MviCore<STATE, INTENTS_ROOT, ACTIONS_ROOT, SIDE_EFFECTS>(initialState, initialIntent)
            .also { builderFunc(it, viewModelScope) }
    }
    /**
     * Declared before the init block so it already exists when init adds the subscriptions.
     */
    private val disposables = CompositeDisposable()

    /** The builder form: [intentFilter] names the intent resolvers and the processors ([MviIntentFilter]). */
    constructor(
        initialState: STATE,
        initialIntent: INTENTS_ROOT,
        intentFilter: MviIntentFilter<STATE, INTENTS_ROOT, ACTIONS_ROOT, SIDE_EFFECTS>.() -> Unit,
    ) : this(initialState, initialIntent, { core, _ -> MviIntentFilter(core, initialIntent).intentFilter() })

    /**
     * Read-only view of the MutableStateFlow that the core binding writes to.
     */
    val uiState: StateFlow<STATE>

    init {
        val state = MutableStateFlow(initialState)
        uiState = state.asStateFlow()

        // The binding is kept so onCleared() can stop it.
        disposables.add(coreLazy.bindToState(state))
        // Side effects the core's processors post reach collectors through the channel.
        disposables.add(coreLazy.sideEffects.subscribe { postSideEffect(it) })
    }


    /**
     * Runs when the view model is cleared. Final so subclasses cannot skip disposing the core
     * binding.
     */
    final override fun onCleared() {
        disposables.dispose()
    }

    val sideEffects: Flow<SIDE_EFFECTS> get() = sideEffectsLazy

    /**
     * Sends from a coroutine, so a full buffer suspends that coroutine rather than the caller;
     * once the scope is cancelled on clear, the send does not run.
     */
    fun postSideEffect(sideEffect: SIDE_EFFECTS) {
        viewModelScope.launch {
            sideEffectChannelLazy.send(sideEffect)
        }
    }

    fun sendIntent(intent: INTENTS_ROOT) {
        coreLazy.sendIntent(intent)
    }
}
