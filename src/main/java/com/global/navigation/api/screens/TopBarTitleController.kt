package com.global.navigation.api.screens

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the top bar's dynamic title together with the screen that published it.
 */
class TopBarTitleController {
    private val mutableTitle = MutableStateFlow<RoutedTitle?>(null)

    val title: StateFlow<RoutedTitle?> = mutableTitle.asStateFlow()

    /**
     * Removes the title only if it was published for [screen]; a title from another screen stays.
     */
    fun clearIfCurrent(screen: Screen) {
        // Retries if another write landed between the read and the swap, so a newer title from
        // another screen is never wiped.
        while (true) {
            val current = mutableTitle.value
            // Matches by Screen equality, so an equal instance also clears.
            val next = if (current?.screen == screen) null else current
            if (mutableTitle.compareAndSet(current, next)) return
        }
    }

    /** Keeps the screen and its title together. */
    data class RoutedTitle(
        val screen: Screen,
        val title: String,
    )

    /** Publishes [title] for [screen], replacing any previous title. */
    fun publish(screen: Screen, title: String) {
        /**
         * Unconditional write, so the last publisher wins.
         */
        mutableTitle.value = RoutedTitle(screen, title)
    }
}
