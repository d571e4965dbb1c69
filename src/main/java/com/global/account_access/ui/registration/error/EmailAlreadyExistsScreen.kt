package com.global.account_access.ui.registration.error

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.global.account_access.ui.registration.RegistrationIntent
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.SecondaryButton
import com.global.design_system.button.TextButton
import com.global.design_system.text.utils.parseHtmlToAnnotatedString
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill
import com.global.player.R

/**
 * Composable function for the EmailAlreadyExistsScreen.
 *
 * This screen is displayed when the user tries to register with an email address that is already associated
 * with an existing account. It provides options for the user to:
 * - Sign in with the existing email.
 * - Reset the password associated with the existing email.
 * - Try a different email address.
 *
 * The screen also provides a link to contact customer support in case the user needs assistance.
 *
 * @param email The email address that is already associated with an existing account.
 * @param onIntent A callback function that handles user intents. This function is called when the user interacts
 * with the screen, such as clicking a button or opening an email app. The function receives a [RegistrationIntent]
 * as a parameter, which represents the user's intention.
 */
@Composable
fun EmailAlreadyExistsScreen(
    email: String,
    onIntent: (RegistrationIntent) -> Unit
) {
    val context: Context = LocalContext.current
    // Both strings are read here because stringResource only works during composition; the
    // launcher gets plain strings it can use later from a click.
    val customerSupportEmail = stringResource(id = R.string.customer_support_email)
    val emailAppNotFoundMessage = stringResource(id = R.string.email_app_not_found_message)
    // Keyed on every input the launcher captures, so it is rebuilt when one changes but reused
    // across ordinary recompositions.
    val emailAppLauncher = remember(context, customerSupportEmail, onIntent, emailAppNotFoundMessage) {
        EmailAppLauncher(
            context,
            customerSupportEmail,
            onIntent,
            emailAppNotFoundMessage
        )
    }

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
            modifier = Modifier
                .widthFill()
                .padding(
                    top = DesignSystem.spacing.x6
                ),
            text = stringResource(id = R.string.email_already_exists),
            style = DesignSystem.font.systemTitleMBold,
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .padding(
                    top = DesignSystem.spacing.x6
                )
                .widthFill(),
            text = stringResource(id = R.string.your_email_address),
            style = DesignSystem.font.systemTextLRegular,
            textAlign = TextAlign.Center,
            color = DesignSystem.color.textPrimary,
        )

        // The rejected address is shown verbatim in bold, between the label above and the
        // description below.
        Text(
            modifier = Modifier
                .padding(
                    vertical = DesignSystem.spacing.x1
                )
                .widthFill(),
            text = email,
            style = DesignSystem.font.systemTextLBold,
            textAlign = TextAlign.Center,
            color = DesignSystem.color.textPrimary,
        )

        Text(
            modifier = Modifier.widthFill(),
            text = stringResource(id = R.string.email_exists_description),
            style = DesignSystem.font.systemTextLRegular,
            textAlign = TextAlign.Center,
            color = DesignSystem.color.textPrimary,
        )
        // The support email resource is parsed as HTML, so it may carry markup; the whole text's
        // click goes to emailAppLauncher.
        ClickableText(
            text = parseHtmlToAnnotatedString(
                customerSupportEmail,
                DesignSystem.color.interactivePrimaryDefault,
                TextAlign.Center,
            ),
            style = DesignSystem.font.systemTextLRegular.copy(
                color = DesignSystem.color.interactivePrimaryDefault,
            ),
            modifier = Modifier.widthFill(),
            onClick = emailAppLauncher
        )

        Spacer(
            modifier =
            Modifier.weight(1f)
        )

        // The buttons only emit intents; acting on them is left to whoever handles onIntent, such
        // as OnSignInClickedResolver.
        PrimaryButton(
            modifier = Modifier
                .widthFill()
                .padding(
                    bottom = DesignSystem.spacing.x8
                ),
            text = stringResource(id = R.string.sign_in),
            level = Level.SURFACE,
            onClick = { onIntent(RegistrationIntent.OnSignInClicked) }
        )

        // OnForgotPasswordClicked is the intent OnForgotPasswordClickedResolver accepts; any other
        // type sent there would throw.
        SecondaryButton(
            modifier = Modifier
                .widthFill()
                .padding(
                    bottom = DesignSystem.spacing.x8
                ),
            text = stringResource(id = R.string.forgot_password),
            level = Level.SURFACE,
            onClick = { onIntent(RegistrationIntent.OnForgotPasswordClicked) }
        )

        // OnTryDifferentEmail is emitted like the other buttons; this screen does not clear or
        // change the email itself.
        TextButton(
            modifier = Modifier.widthFill().padding(bottom = DesignSystem.spacing.x8),
            text = stringResource(id = R.string.try_another_email_button),
            level = Level.SURFACE,
            onClick = { onIntent(RegistrationIntent.TryAnotherEmailClicked(needClearBackStack = true)) }
        )

    }
}
