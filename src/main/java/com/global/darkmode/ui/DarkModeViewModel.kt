/*
 * Keeps the colour theme chosen on a dark-mode screen. A theme-option click stores the choice in
 * Preferences and then in State, while Close only posts a Close side effect. The initial state is
 * read from Preferences, so the screen opens on the stored theme.
 */
package com.global.darkmode.ui

import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.Preferences
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

internal class DarkModeViewModel(
    private val preferences: Preferences,
) : MviViewModel<DarkModeViewModel.Intent, DarkModeViewModel.State, DarkModeViewModel.SideEffect>() {

    override fun handleIntent(intent: Intent) {
        // This when has no subject, so the sealed Intent is not checked for exhaustiveness; a new
        // Intent subtype compiles and then throws here at runtime.
        when {
        intent == Intent.Close ->
            intent(registerIdling = true) { postSideEffect(SideEffect.Close) }

        intent is Intent.OnColorThemeOptionClick ->
            intent(registerIdling = true) {
                // The theme is written to Preferences before reduce, so the stored theme and the
                // shown theme agree.
                preferences.colourTheme = intent.option

                reduce {
                    state.copy(selectedColourTheme = intent.option)
                }
            }

        else -> throw NoWhenBranchMatchedException()
        }
    }

    internal data class State(
        val selectedColourTheme: ColourTheme = ColourTheme.FOLLOW_SYSTEM,
    )

    internal sealed interface Intent {
        data object Close : Intent

        data class OnColorThemeOptionClick(
            val option: ColourTheme,
        ) : Intent
    }

    internal sealed interface SideEffect {
        data object Close : SideEffect
    }

    override val container: Container<State, SideEffect> = container(
        State(selectedColourTheme = preferences.colourTheme),
    )
}
