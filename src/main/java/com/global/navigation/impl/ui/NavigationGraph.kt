package com.global.navigation.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.global.navigation.api.LocalActiveTabId
import com.global.navigation.api.LocalTabReselectSignal
import com.global.navigation.api.ScreenEntries
import com.global.navigation.impl.domain.Navigator
import org.koin.compose.getKoin

/**
 * Renders the active tab's back stack using [NavDisplay].
 * Each tab has its own back stack; switching tabs leaves existing stacks intact.
 *
 * Modules contribute destinations via [ScreenEntries] registered in Koin.
 */
@Composable
fun NavigationGraph(
    navigator: Navigator,
) {
    // With no active tab, or no back stack stored for it, nothing is rendered at all.
    val activeTab = navigator.activeTab ?: return
    val backStack = navigator.backStacks[activeTab] ?: return
    val koin = getKoin()

    // Collect all registered screen entries from all modules via Koin.
    // They compose in registration order - no manual ordering needed here.
    val screenEntries = remember(koin) {
        koin.getAll<ScreenEntries>()
    }

    // Keyed on the remembered entry list, so the provider is built once per Koin instance rather
    // than on every recomposition.
    val entryProvider = remember(screenEntries) {
        entryProvider<androidx.navigation3.runtime.NavKey> {
            screenEntries.forEach { with(it) { register() } }
        }
    }

    // Destinations read the active tab id and reselect signal from these locals, so they must wrap
    // NavDisplay rather than sit beside it.
    CompositionLocalProvider(
        LocalActiveTabId provides activeTab.id,
        LocalTabReselectSignal provides navigator.reselectSignal,
    ) {
        NavDisplay(
            backStack = backStack,
            onBack = { navigator.navigateBack() },
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator(),
            ),
            entryProvider = entryProvider,
        )
    }
}
