@file:JvmName("ScreenKt")

package com.global.navigation.api.screens

/**
 * Route name of the [Screen] subtype [T], taken from its simple class name.
 */
inline fun <reified T : Screen> screenRoute(): String {
    val cls = T::class
    // Unlike Screen.route, a missing simple name throws instead of yielding an empty string.
    return cls.simpleName ?: throw NullPointerException()
}
