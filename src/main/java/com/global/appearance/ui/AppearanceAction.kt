/*
 * Actions for the appearance screen: starting up, tapping the colour theme option, and closing.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction

sealed class AppearanceAction : MviAction {
    data object InitialAction : AppearanceAction()
    data object OnColorThemeClick : AppearanceAction()
    data object CloseAction : AppearanceAction()
}
