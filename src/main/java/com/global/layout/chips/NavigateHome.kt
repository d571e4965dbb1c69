/*
 * Lets callers ask to go to the home screen, with no arguments.
 */
package com.global.layout.chips

interface NavigateHome {
    fun navigateHome()
}
