/*
 * Holds two composable lambdas that render RoundedButton and RoundedButtonDialog inside
 * BeaconTheme, using fixed sample text and callbacks that do nothing.
 */
package com.global.account_access.ui.account_gate

import androidx.compose.runtime.Composable

private val roundedButtonLambda: @Composable () -> Unit = {
    BeaconTheme {
        RoundedButton(
            text = "Hello World",
            onClick = {},
        )
    }
}

private val roundedButtonDialogLambda: @Composable () -> Unit = {
    BeaconTheme {
        // callbacks is passed as null, and onDismiss is empty.
        RoundedButtonDialog(
            param = AccountGateArgs.RoundedButtonParam(
                text = "Hello World",
                callbacks = null,
            ),
            onDismiss = {},
        )
    }
}
