package com.sylerio.guacamole.main.views

/**
 * Callbacks from MainActivity to its presenter.
 */
interface MainViewListener {
    /** The user touched the screen while the main window had focus. */
    fun onUserInteraction()

    /** Asked on back press; returns true when it closed an expanded bottom sheet. */
    fun hideBottomSheet(): Boolean
}
