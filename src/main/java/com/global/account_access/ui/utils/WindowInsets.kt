package com.global.account_access.ui.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import unnamed.CombinedInsets
import unnamed.FixedInsets
import unnamed.InsetsAnimationHost
import unnamed.InsetsScope
import unnamed.WindowInsetsDefaults

@Composable
public fun InsetsScope.addNavigationBarsPadding(
    start: Float = 0f,
    top: Float = 0f,
    end: Float = 0f,
    bottom: Float = 0f,
    withIme: Boolean = true,
): PaddingValues {
    val paddingInsets = FixedInsets(start, top, end, bottom)
    val navigationBarsInsets = InsetsAnimationHost.InsetsHolder.current.navigationBars
    // Caller padding is added to the navigation bar insets, not replacing them.
    val combinedInsets: CombinedInsets = CombinedInsets(paddingInsets, navigationBarsInsets)
    
    // withIme defaults to true, so the keyboard inset is also added unless the caller opts out.
    val finalInsets: CombinedInsets = if (withIme) {
        val imeInsets = InsetsAnimationHost.InsetsHolder.current.ime
        CombinedInsets(combinedInsets, imeInsets)
    } else {
        combinedInsets
    }
    return WindowInsetsDefaults.rememberInsetsPadding(finalInsets)
}
