/*
 * Holds a single shared composable lambda that shows the stations selector bottom sheet.
 */
package com.sylerio.guacamole.main.views

import androidx.compose.runtime.Composable
import com.global.stations_selector.ui.StationsSelectorBottomSheet

object ComposableSingletonsMainActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        StationsSelectorBottomSheet()
    }
}
