/*
 * One-off events the stations selector posts through the MVI core for the view to show: a reset
 * confirmation dialog and toasts.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviSideEffects

internal sealed class StationsSelectorSideEffects : MviSideEffects {
    data object OpenResetToDefaultDialog : StationsSelectorSideEffects()

    /**
     * The last station cannot be removed.
     */
    data object StationsLimitReachedToastMessage : StationsSelectorSideEffects()
    data object LoadingErrorToastMessage : StationsSelectorSideEffects()
}
