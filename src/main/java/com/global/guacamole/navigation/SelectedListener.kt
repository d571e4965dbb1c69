package com.global.guacamole.navigation

/** A tab's screen that reacts when its already selected tab is tapped again. */
interface SelectedListener {
    fun onReselected()
}
