package com.global.navigation.api

import com.global.navigation.api.screens.Screen

/**
 * Moves between [Screen]s on the active tab's back stack.
 */
interface Router {

    /**
     * Pushes [screen]; with [clearBackStack] the tab's stack is first reset to its initial screen.
     */
    fun navigateTo(screen: Screen, clearBackStack: Boolean = false)

    fun navigateBack()

    /** Resets every tab to its initial screen and shows the root tab. */
    fun goToRoot()

    fun popUpTo(screen: Screen, inclusive: Boolean = false)

    /** Pops screens off the top while [predicate] holds; the bottom screen always stays. */
    fun popWhile(predicate: (Screen) -> Boolean)
}
