/*
 * Renders the sign-in form as one vertically scrolling column: email and password fields, a
 * sign-in button, a forgot-password button, a sign-up card, optional social sign-in buttons and
 * terms text. The typed text lives in locally remembered TextFieldState holders. Validation
 * errors, the loading flag, the social toggle and the sign-up card configuration come from
 * SignInState, while AccountGateState supplies the reset link and the terms and privacy values.
 * Every user action becomes a SignInIntent passed to onIntent, so the form only displays state and
 * reports clicks.
 */
package com.global.account_access.ui.signin

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.global.account_access.ui.account_gate.AccountGateState
import com.global.account_access.ui.components.AppleSocialBox
import com.global.account_access.ui.components.ContinueWith
import com.global.account_access.ui.components.FacebookSocialBox
import com.global.account_access.ui.components.TwitterSocialBox
import com.global.account_access.ui.global_id.GlobalIdCard
import com.global.account_access.ui.global_id.GlobalIdType
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.core.SignInGateOrigin
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.TextButton
import com.global.design_system.text.AnnotatedTextView
import com.global.design_system.text_field.SecureTextField
import com.global.design_system.text_field.State
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R

@Composable
internal fun SignInFormContent(
    state: AccountGateState,
    signInState: SignInState,
    origin: SignInGateOrigin,
    onIntent: (SignInIntent) -> Unit,
) {
    // These holders keep the typed text across recompositions; it reaches the caller only when the
    // sign-in button sends it in the intent.
    val emailState = remember { TextFieldState("") }
    val passwordState = remember { TextFieldState("") }

    // Scrolling lets the form grow past the screen height on small devices; the padding comes from
    // WindowInsets built by addNavigationBarsPadding with design-system spacing on each side.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    start = DesignSystem.spacing.x4,
                    top = DesignSystem.spacing.x6,
                    end = DesignSystem.spacing.x4,
                    bottom = DesignSystem.spacing.x6,
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Composition locals can only be read during composition, so the manager is captured here
        // for the click lambda; it may be null, hence the safe call there.
        val autofillManager = LocalAutofillManager.current

        // Any other validation value yields an empty string, which keeps the field ACTIVE; e.g.
        // InvalidEmail gives the email_invalid text, which is non-blank, so the field switches to
        // State.ERROR and shows that text as its hint.
        val emailErrorText = when (signInState.emailValidation) {
            EmailValidationError.EmptyEmail -> stringResource(R.string.email_empty_error)
            EmailValidationError.InvalidEmail -> stringResource(R.string.email_invalid)
            else -> ""
        }

        // The hint slot doubles as the error message. The Username and EmailAddress content types
        // mark the field for autofill.
        TextField(
            modifier = Modifier.testTag("email_field"),
            textModifier = Modifier.widthFill(),
            state = if (emailErrorText.isNotBlank()) State.ERROR else State.ACTIVE,
            value = stringResource(R.string.email),
            textFieldState = emailState,
            hint = emailErrorText,
            enabled = true,
            contentType = ContentType.Username + ContentType.EmailAddress,
            keyboardType = KeyboardType.Email,
        )

        Spacer(modifier = Modifier.padding(top = 24.dp))

        // Only an empty password produces a message here; every other value leaves the field
        // ACTIVE.
        val passwordErrorText = when (signInState.passwordValidation) {
            PasswordValidationError.EmptyPassword -> stringResource(R.string.password_empty_error)
            else -> ""
        }
        SecureTextField(
            modifier = Modifier.testTag("password_field"),
            textModifier = Modifier.widthFill(),
            state = if (passwordErrorText.isNotBlank()) State.ERROR else State.ACTIVE,
            value = stringResource(R.string.password),
            textFieldState = passwordState,
            hint = passwordErrorText,
        )

        Spacer(modifier = Modifier.padding(top = 24.dp))

        // The click sends whatever text the fields hold at that moment; validation results come
        // back through signInState on a later recomposition rather than being checked here.
        PrimaryButton(
            text = stringResource(R.string.sign_in),
            modifier = Modifier
                .widthFill(),
            level = Level.SURFACE,
            loading = signInState.isLoading,
            onClick = {
                onIntent(
                    SignInIntent.OnSignInClickIntent(
                        email = emailState.text,
                        password = passwordState.text,
                        origin = origin,
                    )
                )
                // Lets the autofill service save the submitted credentials
                autofillManager?.commit()
            }
        )

        Spacer(modifier = Modifier.padding(top = 24.dp))

        // The reset link from AccountGateState is passed on unchanged; this form does not open it
        // itself.
        TextButton(
            text = stringResource(R.string.forgot_your_password),
            modifier = Modifier
                .widthFill(),
            level = Level.SURFACE,
            onClick = {
                onIntent(SignInIntent.OnForgotPasswordClickIntent(state.resetPasswordLink))
            }
        )

        // The card's bottom action maps to a register intent carrying the same origin as sign-in.
        GlobalIdCard(
            modifier = Modifier
                .padding(top = DesignSystem.spacing.x6)
                .widthFill(),
            configuration = signInState.globalIdConfiguration,
            type = GlobalIdType.SIGN_UP,
            onIntentBottom = {
                onIntent(
                    SignInIntent.OnRegisterClickIntent(
                        origin = origin,
                    )
                )
            },
        )

        // When social sign-in is disabled the whole block is skipped, and the terms text below
        // uses a smaller top gap.
        if (signInState.isSocialSignInEnabled) {
            Column(
                modifier = Modifier
                    .widthFill()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                ContinueWith(Modifier.fillMaxWidth())

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        DesignSystem.spacing.x2,
                        Alignment.CenterHorizontally,
                    ),
                ) {
                    // Each social box receives the intent handler and origin so it can send its
                    // own sign-in intent.
                    AppleSocialBox(onIntent, origin)

                    FacebookSocialBox(onIntent, origin)

                    TwitterSocialBox(onIntent, origin)
                }
            }
        }

        // The terms and privacy values are formatted into the string resource as its two arguments
        // before being rendered.
        val termsHtmlText =
            stringResource(
                R.string.terms_html_text,
                state.termsUse,
                state.privacyPolicy,
            )
        AnnotatedTextView(
            modifier =
            Modifier
                .widthFill()
                .fillMaxHeight()
                .padding(
                    top = if (signInState.isSocialSignInEnabled) {
                        40.dp
                    } else {
                        DesignSystem.spacing.x6
                    },
                    bottom = DesignSystem.spacing.x4,
                ),
            text = termsHtmlText,
        )
    }
}

/**
 * Preview using default states and a no-op handler, so every button does nothing when clicked.
 */
@DesignSystemScreenPreview
@Composable
internal fun SignInFormPreview() {
    DesignSystemTheme {
        // A fresh GlobalIdConfiguration is required because SignInState takes one in its
        // constructor.
        SignInFormContent(
            state = AccountGateState(),
            signInState = SignInState(GlobalIdConfiguration()),
            origin = SignInGateOrigin.NONE,
            onIntent = {},
        )
    }
}
