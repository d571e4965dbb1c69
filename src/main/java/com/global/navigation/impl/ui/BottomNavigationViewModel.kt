/*
 * Holds the bottom-navigation tab list and forwards user actions to Navigator. On creation it
 * collects tabs from GetBottomNavTabsUseCase. Each emission first initializes the navigator with
 * the non-null tabs and then publishes them as Data, so the navigator is set up before the UI can
 * show them. Back presses and tab clicks become calls on the navigator.
 */
package com.global.navigation.impl.ui

import com.global.mvi.MviViewModel
import com.global.navigation.impl.data.BottomNavTab
import com.global.navigation.impl.domain.GetBottomNavTabsUseCase
import com.global.navigation.impl.domain.Navigator
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class BottomNavigationViewModel(
    private val navigator: Navigator,
    private val getBottomNavTabs: GetBottomNavTabsUseCase,
) : MviViewModel<BottomNavigationViewModel.Intent, BottomNavigationViewModel.State, Nothing>() {

    override val container = container<State, Nothing>(
        initialState = State.Loading,
        onCreate = {
            observeTabs()
        },
    )

    private suspend fun Syntax<State, Nothing>.observeTabs() {
        // This collection runs for the life of the container; every emission re-initializes the
        // navigator and replaces the whole list, and null entries are dropped from both.
        getBottomNavTabs().collect { bottomNavTabs ->
            navigator.initialize(bottomNavTabs.mapNotNull { it?.tab })
            reduce {
                State.Data(
                    navItems = bottomNavTabs.filterNotNull(),
                )
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        // A tab click is resolved against the current state; clicks while not in Data, or with an
        // index out of range, are ignored.
        when (intent) {
            Intent.OnBackPressed -> navigator.navigateBack()
            is Intent.OnNavigationClicked -> {
                (container.stateFlow.value as? State.Data)?.navItems?.getOrNull(intent.index)?.let { navItem ->
                    navigator.selectTab(navItem.tab)
                }
            }
        }
    }

    sealed interface State {
        data object Loading : State
        data object Error : State
        data class Data(
            val navItems: List<BottomNavTab>,
        ) : State
    }

    sealed interface Intent {
        data class OnNavigationClicked(
            val index: Int,
        ) : Intent

        data object OnBackPressed : Intent
    }
}
