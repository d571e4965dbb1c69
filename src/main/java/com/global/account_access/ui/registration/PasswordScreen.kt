/*
 * Renders the password step of registration as a full-screen column: a title, a masked text field
 * and a Next button. The field's text lives in a locally remembered TextFieldState. The screen
 * does no validation of its own. Each keystroke only reports OnFieldTextChanged for the PASSWORD
 * route, and Next sends the current text in PasswordNextClicked. The caller then hands back a
 * FieldState whose validationResult sets both the hint and the field's visual state.
 * toDisplayString turns each PasswordValidationError into a localized message.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.text_field.SecureTextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.Password
import com.global.user.domain.PasswordValidationError

@Composable
internal fun PasswordScreen(
    state: RegistrationState.FieldState<Password, PasswordValidationError>,
    onAction: (action: RegistrationIntent) -> Unit,
) {
    // remember has no key, so state.value seeds the field only on first composition; later changes
    // to state.value do not replace what the user has typed.
    val textFieldState = remember { TextFieldState(state.value) }
    // When error() yields something, its message becomes the hint; a null result or no error falls
    // back to the description, with 8 as its format argument. For example, a TooShort result shows
    // password_invalid_error in place of the description.
    val supportingText =
        state.validationResult?.error()?.toDisplayString() ?: stringResource(R.string.password_description, 8)
    // Only the Next click below goes through this wrapper; keystroke intents are sent directly.
    val debounceClick = rememberDebounceClick()

    // Remembered so that the same requester is attached to the field and passed to
    // RequestWithLaunch across recompositions.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6,
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Create a password",
            modifier = Modifier.widthFill(),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold
        )

        Spacer(Modifier.height(DesignSystem.spacing.x6))

        // The first three arguments are positional; toFieldState() turns the nullable validation
        // result into the field's look.
        SecureTextField(
            Modifier.focusRequester(focusRequester),
            Modifier.widthFill(),
            state.validationResult.toFieldState(),
            textFieldState = textFieldState,
            hint = supportingText,
            onValueChange = { onAction(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.PASSWORD)) },
        )

        // weight(1f) takes all leftover height in the Column, which pins the button to the bottom
        // edge.
        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = "Next",
            modifier = Modifier.widthFill(),
            onClick = {
                debounceClick {
                    // textFieldState.text is read at click time, so the submitted value is
                    // whatever is in the field at that moment.
                    onAction(RegistrationIntent.PasswordNextClicked(textFieldState.text))
                }
            },
        )

        // Receives the same requester that the field's modifier holds.
        RequestWithLaunch(focusRequester)
    }
}

/**
 * Renders one preview per state supplied by RegistrationStateProvider, with a no-op action
 * handler.
 */
@DesignSystemScreenPreview
@Composable
fun PasswordScreenPreview(
    @PreviewParameter(RegistrationStateProvider::class) state: RegistrationState.FieldState<Password, PasswordValidationError>
) {
    DesignSystemTheme {
        PasswordScreen(state) {}
    }
}

/**
 * The when has no else branch, so adding a PasswordValidationError case stops compiling until it
 * is mapped here; 8 and 255 are literal format arguments for the messages.
 */
@Composable
fun PasswordValidationError.toDisplayString(): String = when (this) {
    PasswordValidationError.Empty -> stringResource(R.string.password_empty_error)
    PasswordValidationError.TooShort -> stringResource(R.string.password_invalid_error, 8)
    PasswordValidationError.TooLong -> stringResource(R.string.password_too_long_error, 255)
}
