/*
 * Shows the search screen within navigation, taking the router, navigator and link mapper from
 * Koin and the view model from Koin's view model scope. Back presses go to the router, item clicks
 * go through the mapper, and a changed tab reselect signal becomes a scroll-to-top intent.
 */
package com.global.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.global.guacamole.navigation.INavigator
import com.global.navigation.api.Router
import com.global.navigation.api.localTabReselectSignal
import com.global.navigation.deeplink.NavigationLinkMapper
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SearchNavScreen(
    key: SearchScreenKey,
    router: Router = koinInject(),
    navigator: INavigator = koinInject(),
    mapper: NavigationLinkMapper = koinInject(),
) {
    val viewModel = koinViewModel<SearchViewModel>()

    // Scroll to top when the tab reselect signal differs from the value seen when this key was first composed.
    val tabReselectCount = localTabReselectSignal.current
    // Keyed on key, so a new key captures a fresh baseline and does not scroll.
    val lastSeenTabReselectCount = remember(key) { tabReselectCount }
    // Reruns whenever the signal changes; the first run sees equal values and sends nothing, while
    // a baseline of 3 and a signal of 4 sends the intent.
    LaunchedEffect(tabReselectCount) {
        if (tabReselectCount != lastSeenTabReselectCount) {
            viewModel.sendIntent(SearchIntent.ScrollToTopIntent)
        }
    }

    // The remembered callbacks keep their instances until their dependencies change, and only
    // non-root keys show back.
    SearchScreen(
        model = viewModel,
        isBackVisible = !key.isRoot,
        onBackClick = remember(router) { router::navigateBack },
        onSearchItemClicked = remember(mapper, navigator) { { link -> mapper.navigateToLink(link, navigator) } },
    )
}
