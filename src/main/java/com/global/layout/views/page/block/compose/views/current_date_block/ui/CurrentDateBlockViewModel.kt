/*
 * Publishes a date string from a use case as this block's only state. The Orbit container starts
 * with an empty date, collects the use case's Rx stream as a Flow and copies each emitted date
 * into state.
 */
package com.global.layout.views.page.block.compose.views.current_date_block.ui

import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.mvi.MviViewModel
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class CurrentDateBlockViewModel(
    getCurrentDateUseCase: GetCurrentDateUseCase
) : MviViewModel<Nothing, CurrentDateBlockViewModel.State, Nothing>() {

    override val container: Container<State, Nothing> = container(State()) {
        // The block runs only while the container has subscribers, and it restarts, calling the
        // use case again, when a subscriber returns.
        repeatOnSubscription {
            getCurrentDateUseCase()
                .asFlow()
                .collect { date ->
                    reduce { state.copy(date = date) }
                }
        }
    }

    // This block accepts no intents.
    override fun handleIntent(intent: Nothing) {
    }

    data class State(
        val date: String = ""
    )
}
