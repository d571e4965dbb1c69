/*
 * Holds the shared composable lambda that draws the header logo row.
 */
package com.global.settings.ui.linking

import androidx.compose.runtime.Composable

object ComposableSingletonsIncentiveContentKt {
    internal val lambda1: @Composable () -> Unit = { IncentiveHeaderLogoRow() }
}
