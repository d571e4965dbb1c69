package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.PreviewLambda

// Shared composable content shown below the top bar of MonetizationNotAvailable.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsMonetizationNotAvailable {
    /**
     * Kept in one static field, so every composition of MonetizationNotAvailable reuses the same
     * lambda instance.
     */
    @JvmField
    val notAvailableLambda: @Composable () -> Unit =
        composableLambdaInstance(202578835, false, PreviewLambda(1)) as @Composable () -> Unit
}
