package com.global.deeplinks

import com.global.mvi.MviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

internal class DeepLinkViewModel(
    private val deepLinkHandler: DeepLinkHandler,
) : MviViewModel<DeepLinkViewModel.Intent, DeepLinkViewModel.State, Nothing>() {
    sealed interface Intent {
        data object Reset : Intent

        data class Deliver(val intent: android.content.Intent) : Intent
    }

    override val container: Container<State, Nothing> = container(State())

    override fun handleIntent(action: Intent) { when (action) {
        Intent.Reset -> intent {
            reduce { state.emptyState() }
        }

        is Intent.Deliver -> intent {
            // Ignores deliveries while one is running or after one finished, so a link navigates
            // once until Reset.
            if (state.consumed || state.inFlight) return@intent
            reduce { state.setInFlight() }
            // If handle throws, consumed stays false and a later Deliver retries. The finally
            // block always clears inFlight. The link is opened on the main thread, where the
            // navigator works, after what the screen already asked of it.
            try {
                withContext(Dispatchers.Main) { deepLinkHandler.handle(action.intent) }
                reduce { state.setConsumed() }
            } finally {
                reduce { state.clearInFlight() }
            }
        }
    } }

    fun hasDeepLink(intent: android.content.Intent?): Boolean = deepLinkHandler.hasDeepLink(intent)

    /**
     * A delivery still in flight counts as pending.
     */
    fun isPending(): Boolean = !container.stateFlow.value.consumed

    data class State(
        val consumed: Boolean = false,
        val inFlight: Boolean = false,
    )

    private fun State.setInFlight(): State = copy(inFlight = true)

    private fun State.setConsumed(): State = copy(consumed = true)

    private fun State.clearInFlight(): State = copy(inFlight = false)

    private fun State.emptyState(): State = State()
}
