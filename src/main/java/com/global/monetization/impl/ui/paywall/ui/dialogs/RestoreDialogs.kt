/*
 * Builds the two restore-purchases outcome dialogs on top of ResultDialog, and each one shows only
 * while its show flag is true. The failure dialog finds the phrase "contact support" in its
 * localized subtitle and makes it an underlined, annotated link. It gives ResultDialog a tap
 * handler that reads that annotation back and opens it as a mail intent, and its button closes the
 * dialog and then retries. The success dialog is a plain confirmation whose button only dismisses.
 */
package com.global.monetization.impl.ui.paywall.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.global.design_system.theme.DesignSystem
import com.global.player.R

@Composable
fun RestorePurchasesFailedDialog(
    show: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (show) {
        val context = LocalContext.current
        val subtitle = stringResource(R.string.restore_purchases_failed_subtitle)
        val linkText = "contact support"
        val linkUrl = "mailto:support@mail.example"

        val annotated = buildAnnotatedString {
            append(subtitle)
            // The search runs on the localized text; if a translation lacks the exact phrase,
            // indexOf returns -1 and the subtitle stays unstyled with no annotation, so taps on it
            // do nothing.
            val startIndex = subtitle.indexOf(linkText)
            if (startIndex >= 0) {
                val endIndex = startIndex + linkText.length
                addStyle(
                    style = SpanStyle(
                        color = DesignSystem.color.interactivePrimaryDefault,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndex,
                    end = endIndex
                )
                // The "URL" tag must match the one read back in onLinkClick below.
                addStringAnnotation("URL", linkUrl, startIndex, endIndex)
            }
        }

        val title = stringResource(R.string.restore_purchases_failed_title)
        val buttonText = stringResource(R.string.restore_purchases_failed_retry_button)
        // The lambda is keyed on both callbacks so a new pair rebuilds it; onDismiss runs before
        // onRetry.
        val onButtonClick: () -> Unit = remember(onRetry, onDismiss) {
            {
                onDismiss()
                onRetry()
            }
        }
        // Opens the support link annotated in the subtitle
        val onLinkClick: (Int) -> Unit = remember(annotated, context) {
            { offset ->
                annotated.getStringAnnotations("URL", offset, annotated.length)
                    .firstOrNull()
                    ?.let { annotation ->
                        try {
                            // ResultDialogContent always passes offset 0, so the lookup spans the
                            // whole subtitle and any tap on it opens the first URL annotation;
                            // ACTION_SENDTO with a mailto URI asks an email app to compose a
                            // message.
                            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(annotation.item)))
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle the link; the tap is ignored.
                        }
                    }
            }
        }

        ResultDialog(
            title = title,
            subtitle = annotated,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            onDismiss = onDismiss,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
fun RestorePurchasesSuccessDialog(
    show: Boolean,
    onDismiss: () -> Unit,
) {
    if (show) {
        ResultDialog(
            title = stringResource(R.string.restore_purchases_success_title),
            subtitle = AnnotatedString(
                stringResource(R.string.restore_purchases_success_subtitle)
            ),
            buttonText = stringResource(R.string.continue_button),
            onButtonClick = onDismiss,
            onDismiss = onDismiss
        )
    }
}
