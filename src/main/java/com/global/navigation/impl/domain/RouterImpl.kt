/*
 * Implements Router by forwarding each call unchanged to the shared Navigator. Router callers and
 * the screen runner therefore act on the same back stacks and active tab.
 */
package com.global.navigation.impl.domain

import com.global.navigation.api.Router
import com.global.navigation.api.screens.Screen

internal class RouterImpl(
    private val navigator: Navigator,
) : Router {

    override fun navigateTo(screen: Screen, clearBackStack: Boolean) {
        navigator.navigateTo(screen, clearBackStack)
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }

    override fun goToRoot() {
        navigator.goToRoot()
    }

    override fun popUpTo(screen: Screen, inclusive: Boolean) {
        navigator.popUpTo(screen, inclusive)
    }

    override fun popWhile(predicate: (Screen) -> Boolean) {
        navigator.popWhile(predicate)
    }
}
