/*
 * Builds window insets that sum fixed padding with the navigation bar insets and, unless withIme
 * is false, the keyboard (IME) insets.
 */
package com.global.account_access.ui.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun WindowInsets.Companion.addNavigationBarsPadding(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
    withIme: Boolean = true,
): WindowInsets {
    val paddingInsets = WindowInsets(start, top, end, bottom)
    val navigationBarsInsets = WindowInsets.navigationBars
    // add sums the two insets side by side, so bottom = 16.dp over a 48dp navigation bar gives
    // 64dp at the bottom.
    val combinedInsets: WindowInsets = paddingInsets.add(navigationBarsInsets)
    
    // With the keyboard open, its bottom inset is added on top of the navigation bar inset as
    // well.
    val finalInsets: WindowInsets = if (withIme) {
        val imeInsets = WindowInsets.ime
        combinedInsets.add(imeInsets)
    } else {
        combinedInsets
    }
    return finalInsets
}
