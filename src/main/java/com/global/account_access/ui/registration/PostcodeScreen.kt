/*
 * Renders the postcode step of registration: a title, an enabled plain text field and a Next
 * button at the bottom. It follows the same flow as the password step. Keystrokes report
 * OnFieldTextChanged for the POSTCODE route, and Next sends the current text in
 * PostcodeNextClicked. The FieldState that comes back picks both the hint and the field's visual
 * state. Unlike the password screen, the error text is mapped inline, and the Next click calls
 * onAction directly without a debounce wrapper.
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
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.Postcode
import com.global.user.domain.PostcodeValidationError

@Composable
internal fun PostcodeScreen(
    state: RegistrationState.FieldState<Postcode, PostcodeValidationError>,
    onAction: (action: RegistrationIntent) -> Unit,
) {

    // With no key on remember, state.value seeds the field only once; later state updates do not
    // overwrite the typed text.
    val textFieldState = remember { TextFieldState(state.value) }

    // An Invalid result shows postcode_invalid_error, and Empty shows postcode_empty_error. A null
    // result, or one without an error, falls back to the collection reason.
    val supportingText = state.validationResult?.error()
        ?.let {
            // The when is used as a value with no else, so every PostcodeValidationError case must
            // be listed here.
            when (it) {
                PostcodeValidationError.Empty -> stringResource(R.string.postcode_empty_error)
                PostcodeValidationError.Invalid -> stringResource(R.string.postcode_invalid_error)
            }
        } ?: stringResource(R.string.postcode_collection_reason)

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
            text = "What's your postcode?",
            modifier = Modifier.widthFill(),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold
        )

        Spacer(Modifier.height(DesignSystem.spacing.x6))

        // The first three arguments are positional; toFieldState() converts the nullable result
        // into the field's visual state.
        TextField(
            Modifier.focusRequester(focusRequester),
            Modifier.widthFill(),
            state.validationResult.toFieldState(),
            textFieldState = textFieldState,
            hint = supportingText,
            onValueChange = { onAction(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.POSTCODE)) },
            enabled = true,
        )

        // Takes the remaining height so the button sits at the bottom of the column.
        Spacer(Modifier.weight(1f))

        // Every tap sends PostcodeNextClicked immediately, so repeated taps send repeated intents.
        PrimaryButton(
            text = "Next",
            modifier = Modifier.widthFill(),
            onClick = {
                onAction(RegistrationIntent.PostcodeNextClicked(textFieldState.text))
            },
        )

        // Gets the same requester that the field's modifier is bound to.
        RequestWithLaunch(focusRequester)
    }
}

/**
 * Uses an empty value and a null validationResult, so the preview shows the collection-reason hint
 * and the field with no error.
 */
@Composable
@DesignSystemScreenPreview
fun PostcodeScreenPreview() {
    DesignSystemTheme {
        PostcodeScreen(
            state = RegistrationState.FieldState(value = "", validationResult = null),
            onAction = {}
        )
    }
}
