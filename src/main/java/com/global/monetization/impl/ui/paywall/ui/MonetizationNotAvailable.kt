/*
 * Shows a top bar whose back click calls onBack, with the shared not-available body below it.
 */
package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.runtime.Composable

import com.global.ui_components.appbar.DrawTopAppBar

@Composable
internal fun MonetizationNotAvailable(onBack: () -> Unit) {
  DrawTopAppBar(onBackClick = onBack, bottomContent = ComposableSingletonsMonetizationNotAvailable.notAvailableLambda)
}
