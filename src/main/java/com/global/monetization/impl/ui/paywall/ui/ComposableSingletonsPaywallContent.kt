package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.PreviewLambda

// Shared composable content shown below the top bar for the error and already-exists states.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPaywallContent {
    /**
     * Static, so the error state receives the same content instance on every recomposition.
     */
    @JvmField
    val errorStateLambda: @Composable () -> Unit =
        composableLambdaInstance(-1099625873, false, PreviewLambda(5)) as @Composable () -> Unit
    /**
     * The already-exists state reuses its content the same way.
     */
    @JvmField
    val alreadyExistsStateLambda: @Composable () -> Unit =
        composableLambdaInstance(-1432269011, false, PreviewLambda(6)) as @Composable () -> Unit
}
