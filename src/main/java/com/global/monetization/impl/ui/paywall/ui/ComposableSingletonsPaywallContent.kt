package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.runtime.Composable

import com.global.error.ui.compose.FullScreenErrorView

// Shared composable content shown below the top bar for the error and already-exists states.
internal object ComposableSingletonsPaywallContent {
    /**
     * Static, so the error state receives the same content instance on every recomposition.
     */
    @JvmField
    val errorStateLambda: @Composable () -> Unit = { FullScreenErrorView() }
    /**
     * The already-exists state reuses its content the same way.
     */
    @JvmField
    val alreadyExistsStateLambda: @Composable () -> Unit = { FullScreenErrorView() }
}
