/*
 * Renders the error screen shown when an email address is rejected during registration, with the
 * rejected address between fixed messages, a tappable customer-support address and a button to try
 * another email. The screen holds no state of its own and leaves every decision to the caller:
 * each user choice goes out through onAction as a RegistrationIntent. Tapping the support address
 * tries to open a mail app; if none is installed, the failure is reported as an intent carrying a
 * localized message, so the app does not crash. A preview renders the screen inside the
 * design-system theme.
 */
package com.global.account_access.ui.registration.error

import android.net.Uri
import android.content.Intent
import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.global.account_access.ui.registration.RegistrationIntent
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.text.utils.parseHtmlToAnnotatedString
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R

@Composable
fun InvalidEmailScreen(
    emailId: String,
    onAction: (RegistrationIntent) -> Unit
) {
    // Captured during composition because the click lambda runs outside composition and needs a
    // Context to start an activity.
    val context = LocalContext.current
    // stringResource is composable, so both strings are resolved here rather than inside the
    // onClick lambdas that use them.
    val customerSupportEmail = stringResource(id = R.string.customer_support_email)
    val emailAppNotFoundGuid = stringResource(R.string.email_app_not_found_message)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = DesignSystem.spacing.x4)
            .padding(bottom = DesignSystem.spacing.x6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.can_not_accept_email),
            modifier = Modifier
                .padding(top = DesignSystem.spacing.x6)
                .widthFill(),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTitleMBold
        )

        Text(
            text = stringResource(R.string.try_another_email_button),
            modifier = Modifier
                .padding(top = DesignSystem.spacing.x6)
                .widthFill(),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextLRegular
        )

        Text(
            text = emailId,
            modifier = Modifier
                .padding(vertical = DesignSystem.spacing.x1)
                .widthFill(),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextLBold
        )

        Text(
            text = stringResource(R.string.is_not_valid),
            modifier = Modifier.widthFill(),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextLRegular
        )

        // The support string is parsed as HTML for display, but the same raw string is placed
        // after "mailto:" when tapped, so markup in it would end up in the URI.
        val annotatedString = parseHtmlToAnnotatedString(
            customerSupportEmail,
            DesignSystem.color.interactivePrimaryDefault,
            TextAlign.Center
        )
        // The click offset passed to onClick is ignored, so a tap anywhere on this text opens the
        // mail intent.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.widthFill(),
            style = DesignSystem.font.systemTextLRegular.copy(color = DesignSystem.color.interactivePrimaryDefault),
            onClick = {
                try {
                    // ACTION_SENDTO with a mailto URI resolves only to apps that handle email;
                    // with none installed, startActivity throws ActivityNotFoundException.
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$customerSupportEmail")))
                } catch (e: ActivityNotFoundException) {
                    // The message was resolved at composition, so the receiver gets display-ready
                    // text rather than a resource id.
                    onAction.invoke(RegistrationIntent.OnCustomerSupportEmailError(emailAppNotFoundGuid))
                }
            }
        )

        Spacer(modifier = Modifier.weight(1f))
        // Sends TryAnotherEmailClicked with needClearBackStack set to true; how navigation acts on
        // that flag is decided by the receiver of onAction.
        PrimaryButton(
            text = stringResource(R.string.try_another_email_button),
            modifier = Modifier
                .widthFill()
                .padding(bottom = DesignSystem.spacing.x8),
            level = Level.SURFACE,
            onClick = {
                onAction.invoke(RegistrationIntent.TryAnotherEmailClicked(needClearBackStack = true))

            }
        )
    }
}

/**
 * The no-op onAction makes both the support link and the button do nothing in the preview.
 */
@DesignSystemScreenPreview
@Composable
fun InvalidEmailScreenPreview() {
    DesignSystemTheme {
        InvalidEmailScreen(emailId = "user@mail.example", onAction = {})
    }
}
