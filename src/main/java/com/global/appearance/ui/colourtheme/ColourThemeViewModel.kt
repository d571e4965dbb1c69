/*
 * Sets up the colour theme screen. The initial state comes from the stored theme, and each intent
 * type is resolved into its matching action. Processors then turn actions into state reducers or
 * side effects. Choosing an option stores it in preferences and emits a reducer that selects it.
 * Closing emits the Close side effect.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.storage.Preferences
import com.global.mvi_lifecycle.BaseMviViewModel

internal class ColourThemeViewModel(preferences: Preferences) :
    BaseMviViewModel<
            ColourThemeState,
            ColourThemeIntent,
            ColourThemeAction,
            ColourThemeSideEffects
            >(
        initialState = ColourThemeState(preferences.getColourTheme()),
        initialIntent = ColourThemeIntent.InitialIntent,
        intentFilter = {
            resolvers {
                listOf(
                    InitialIntentResolver { ColourThemeAction.InitialAction },
                    CloseIntentResolver { ColourThemeAction.CloseAction },
                    OnColorThemeOptionClickResolver { intent ->
                        ColourThemeAction.OnColorThemeOptionClick(intent.option)
                    }
                )
            }
            processors(
                // Stores the chosen theme and updates the state with it
                OnColorThemeOptionClickProcessor { action ->
                    val colourTheme = (action as ColourThemeAction.OnColorThemeOptionClick).option
                    // The preference is written while the processor runs, before the returned
                    // reducer is applied to the state. Disk and screen stay in step.
                    preferences.setColourTheme(colourTheme)
                    Reducers.setTheme(colourTheme)
                },
                CloseActionProcessor { ColourThemeSideEffects.Close }
            )
        }
    )
