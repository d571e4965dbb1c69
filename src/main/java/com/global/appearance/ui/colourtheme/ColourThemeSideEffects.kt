/*
 * Declares Close, the single side effect that tells the screen to leave.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviSideEffects

internal sealed interface ColourThemeSideEffects : MviSideEffects {
    data object Close : ColourThemeSideEffects
}
