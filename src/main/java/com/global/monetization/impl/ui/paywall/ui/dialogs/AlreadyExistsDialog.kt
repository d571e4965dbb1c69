/*
 * Shows the already-subscribed result dialog while show is true; the button and every dismissal
 * call onDismiss, so the caller must clear show to hide it.
 */
package com.global.monetization.impl.ui.paywall.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import com.global.player.R

@Composable
fun SubscriptionAlreadyExistsDialog(
    show: Boolean,
    onDismiss: () -> Unit,
) {
    if (show) {
        // The subtitle is plain with no annotations, so no link handler is passed.
        ResultDialog(
            title = stringResource(R.string.subscription_already_exists_title),
            subtitle = AnnotatedString(
                stringResource(R.string.subscription_already_exists_subtitle)
            ),
            buttonText = stringResource(R.string.continue_button),
            onButtonClick = onDismiss,
            onDismiss = onDismiss
        )
    }
}
