/*
 * Intents for the appearance screen; AppearanceScreen sends only CloseIntent and
 * OnColorThemeClick, never InitialIntent.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviIntent

sealed interface AppearanceIntent : MviIntent {
    data object InitialIntent : AppearanceIntent
    data object CloseIntent : AppearanceIntent
    data object OnColorThemeClick : AppearanceIntent
}
