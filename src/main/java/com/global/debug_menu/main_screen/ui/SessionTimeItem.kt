/*
 * Holds a name together with an integer expire value.
 */
package com.global.debug_menu.main_screen.ui

data class SessionTimeItem(
	val name: String,
	val expire: Int
)
