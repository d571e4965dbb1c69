/*
 * Renders the registration step that collects a date of birth and reports user actions through
 * RegistrationIntent calls. A remembered TextFieldState holds the raw text, an effect trims it
 * after each change, and DateVisualTransformation formats only what is displayed. The validation
 * result from state drives both the TextField's visual state and its hint text. Every edit sends a
 * tracking intent, and Next submits the current raw text in DateOfBirthNextClicked.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.text_field.toTextFieldValue
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError

import java.time.LocalDate

@Composable
internal fun DateOfBirthScreen(
    state: RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError>,
    onIntent: (RegistrationIntent) -> Unit
) {
    // Remembered without keys, so state.value seeds the field only on first composition and later
    // state changes do not reset the typed text.
    val textFieldState = remember { TextFieldState(state.value) }

    // When the result is null or has no error, the elvis falls back to the collection-reason
    // string, so the hint always has text.
    val dateOfBirthValidationError = when (state.validationResult?.error()) {
        null -> null
        DateOfBirthValidationError.Empty -> stringResource(R.string.date_of_birth_empty_error)
        DateOfBirthValidationError.Invalid -> stringResource(R.string.date_of_birth_invalid_error)
        // The 13L fills the message's format argument, so the age shown comes from this literal,
        // not from the error value.
        DateOfBirthValidationError.NotOldEnough -> stringResource(
            R.string.date_of_birth_not_old_enough_error,
            13L
        )

        DateOfBirthValidationError.Unexpected -> {
            stringResource(R.string.date_of_birth_unexpected_age_error)
        }
    } ?: stringResource(R.string.date_of_birth_collection_reason)

    val debounceClick = rememberDebounceClick()
    val focusRequester = remember { FocusRequester() }

    // Keeps the entered date to at most 8 characters
    LaunchedEffect(textFieldState.textFieldValue.text) {
        // Keyed on the text, so each edit relaunches it, and the trim runs after the longer text
        // has been composed. For example, typing a ninth digit onto 12345678 gives 123456789,
        // which is cut back to 12345678; that write relaunches the effect once more, take(8) then
        // changes nothing, and it settles.
        textFieldState.textFieldValue =
            textFieldState.textFieldValue.text
                .take(8)
                .toTextFieldValue()
    }

    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    start = DesignSystem.spacing.x4,
                    top = DesignSystem.spacing.x6,
                    end = DesignSystem.spacing.x4,
                    bottom = DesignSystem.spacing.x6
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "What's your date of birth?",
            style = DesignSystem.font.systemTitleMBold,
            color = DesignSystem.color.textPrimary,
            modifier = Modifier.widthFill()
        )

        Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))

        // The modifier attaches focusRequester, which must be in place before any request through
        // it can move focus here. DateVisualTransformation changes only the displayed text, so
        // textFieldState keeps the raw characters. Each value change sends a tracking intent, not
        // the value itself.
        TextField(
            modifier = Modifier.focusRequester(focusRequester),
            textModifier = Modifier.widthFill(),
            state = state.validationResult.toFieldState(),
            keyboardType = KeyboardType.Number,
            textFieldState = textFieldState,
            hint = dateOfBirthValidationError,
            enabled = true,
            visualTransformation = DateVisualTransformation(),
            onValueChange = {
                onIntent(RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.DATE_OF_BIRTH))
            }
        )
        // Fills the remaining height so the Next button sits at the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = "Next",
            modifier = Modifier.widthFill(),
            onClick = {
                debounceClick {
                    // Sends the raw, untransformed text as it stands at tap time, already trimmed
                    // to at most 8 characters by the effect above.
                    onIntent(RegistrationIntent.DateOfBirthNextClicked(textFieldState.text))
                }
            }
        )

        // Receives the same requester that the TextField's modifier attaches.
        RequestWithLaunch(focusRequester)
    }
}

@DesignSystemScreenPreview
@Composable
fun DateOfBirthScreenPreview() {
    DesignSystemTheme {
        // An empty value and a null validation result start the field blank with the
        // collection-reason hint; onIntent ignores every intent.
        DateOfBirthScreen(
            state = RegistrationState.FieldState(
                value = "",
                validationResult = null
            ),
            onIntent = {}
        )
    }
}
