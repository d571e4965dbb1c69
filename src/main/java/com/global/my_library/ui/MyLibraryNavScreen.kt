/*
 * Renders the library screen for a MyLibraryScreenKey, passing its selected tab, its root flag and
 * a back action taken from the injected Router.
 */
package com.global.my_library.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.global.navigation.api.Router

import org.koin.core.parameter.ParametersHolder
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.emptyParametersHolder
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun MyLibraryNavScreen(
    key: MyLibraryScreenKey,
    router: Router = run {
        // Resolves the router from the current injection scope.
        val scope = currentKoinScope()
        // Nothing sets this state to a non-null value, so the lookup below always falls back to an
        // empty parameters holder.
        val parameters = rememberUpdatedState<(() -> ParametersHolder)?>(null)
        remember(null, scope) {
            scope.get(Router::class, null) { parameters.value?.invoke() ?: emptyParametersHolder() }
        }
    },
) {
    // selected is true only when isRoot is false, as in a key from asPushedChild.
    MyLibraryScreen(
        initialPage = key.selectedTab,
        selected = !key.isRoot,
        onNavigateBack = router::navigateBack,
    )
}
