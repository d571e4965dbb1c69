/*
 * Holds a stored composable lambda that draws RestorePurchasesLink with a click handler that does
 * nothing.
 */
package com.global.monetization.impl.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRestorePurchasesLink {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = { RestorePurchasesLink(onClick = {}) }
}
