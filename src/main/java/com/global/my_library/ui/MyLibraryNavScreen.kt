package com.global.my_library.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.global.navigation.api.Router

import unnamed.InjectionParameters
import unnamed.currentInjectionScope
import unnamed.emptyInjectionParameters
import unnamed.rememberLatestValue

@Composable
fun MyLibraryNavScreen(
    key: MyLibraryScreenKey,
    router: Router = run {
        // Resolves the router from the current injection scope.
        val scope = currentInjectionScope()
        val parameters = rememberLatestValue<(() -> InjectionParameters)?>(null)
        // Keyed on scope, so the router is looked up again only when the injection scope changes.
        remember(null, scope) {
            scope.get(Router::class, null) { parameters.value?.invoke() ?: emptyInjectionParameters() }
        }
    },
) {
    // A non-root key is drawn as pushed, and back goes to the router.
    MyLibraryScreen(
        selectedTab = key.selectedTab,
        pushed = !key.isRoot,
        onBack = router::navigateBack,
    )
}
