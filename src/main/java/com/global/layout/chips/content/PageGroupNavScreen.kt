package com.global.layout.chips.content

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable

import com.global.layout.chips.PageGroupScreenKey
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.api.LocalTabReselectSignal

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun PageGroupNavScreen(key: PageGroupScreenKey) {
    val id = key.tabId
    // Keyed by tabId, so each tab keeps its own ViewModel instance; the screen key is passed as a
    // lambda rather than as a value.
    val viewModel = koinViewModel<PageGroupViewModel>(
        key = id,
        parameters = { parametersOf({ key }) },
    )

    // Runs again whenever key changes; a key without a deep link clears any deep link left over
    // from an earlier key.
    LaunchedEffect(key) {
        val deepLink = key.deepLink
        if (deepLink != null) {
            viewModel.handleIntent(PageGroupViewModel.Intent.DeepLink(deepLink))
        } else {
            viewModel.handleIntent(PageGroupViewModel.Intent.ClearDeepLinks)
        }
    }

    // Re-tap of the active tab.
    // `remember(key)` captures the signal value at first composition of this
    // key; subsequent LaunchedEffect runs fire only when the signal differs
    // from that baseline.
    val signal = LocalTabReselectSignal.current
    val baseline = remember(key) { signal }
    LaunchedEffect(signal) {
        if (signal != baseline) {
            viewModel.handleIntent(PageGroupViewModel.Intent.Reselected)
        }
    }

    PageGroupScreen(viewModel)
}
