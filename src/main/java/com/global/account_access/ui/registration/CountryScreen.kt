/*
 * Renders the registration step that asks for the user's country and turns user actions into
 * RegistrationIntent calls. The field's text lives in a remembered TextFieldState that is seeded
 * once from state.value. Picking a dropdown item writes into that state and signals a change,
 * while the Next button sends the current text in CountryNextClicked. Validation arrives through
 * state.validationResult and is shown only as the dropdown's hint. Field-tracking intents go out
 * once on first composition and again each time the dropdown gains focus.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.focusable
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
import androidx.compose.ui.res.stringResource

import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.text_field.DropdownTextField
import com.global.design_system.text_field.TextFieldState
import androidx.compose.ui.text.input.TextFieldValue
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.guacamole.data.signin.Country
import com.global.player.R
import com.global.user.domain.OptionValidationError

@Composable
internal fun CountryScreen(
    state: RegistrationState.FieldState<Country, OptionValidationError>,
    options: List<String>,
    onIntent: (RegistrationIntent) -> Unit
) {
    // Remembered without keys, so it takes state.value only on first composition; later changes to
    // state.value do not overwrite what the user has picked.
    val textFieldState = remember { TextFieldState(state.value) }

    // The safe call yields null when there is no result or no error, and the elvis then falls back
    // to the collection-reason string, so the hint is never empty. Empty and NotAnOption both map
    // to the same string resource, so the user sees one message for either case.
    val countryValidationError = when (state.validationResult?.error()) {
        null -> null
        OptionValidationError.Empty -> stringResource(R.string.country_empty_error)
        OptionValidationError.NotAnOption -> stringResource(R.string.country_empty_error)
    } ?: stringResource(R.string.country_collection_reason)

    val debounceClick = rememberDebounceClick()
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
            text = stringResource(id = R.string.which_country_are_you_in),
            style = DesignSystem.font.systemTitleMBold,
            color = DesignSystem.color.textPrimary,
            modifier = Modifier.widthFill()
        )

        // Besides adding vertical space, this spacer is focusable, so it sits in the focus order
        // ahead of the dropdown.
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x6).focusable())

        // The hint slot carries either the error message or the default explanation, and no other
        // error text exists on this screen. Tracking fires only when the field gains focus, not
        // when it loses it.
        DropdownTextField(
            modifier = Modifier.widthFill(),
            items = options,
            selectionState = textFieldState,
            hint = countryValidationError,
            enabled = true,
            onFocusChange = {
                if (it.isFocused) onIntent(RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.COUNTRY))
            },
            onItemSelected = {
                // The field shows the picked option; Next sends it.
                textFieldState.textFieldValue = TextFieldValue(it)
                onIntent(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.COUNTRY))
            }
        )

        // Takes all leftover height in the Column, which pushes the Next button to the bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = "Next",
            modifier = Modifier.widthFill(),
            onClick = {
                debounceClick {
                    // Reads textFieldState.text at tap time, so whatever the field holds then,
                    // whether picked or seeded, is what gets submitted; the call runs inside the
                    // remembered debounceClick wrapper.
                    onIntent(RegistrationIntent.CountryNextClicked(textFieldState.text))
                }
            }
        )
    }

    // Keyed on Unit, so it runs once when the screen enters composition and reports the country
    // field even if the user never focuses the dropdown.
    LaunchedEffect(Unit) {
        onIntent(RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.COUNTRY))
    }
}

@DesignSystemScreenPreview
@Composable
fun CountryScreenPreview() {
    DesignSystemTheme {
        // Seeds the field with Albania, which is in the options list, and a null validation
        // result, so the hint shows the collection-reason text; onIntent ignores every intent.
        CountryScreen(
            state = RegistrationState.FieldState(
                value = "Albania",
                validationResult = null
            ),
            options =
                listOf(
                    "United States",
                    "Albania",
                    "Canada",
                    "Mexico",
                    "Brazil",
                    "Argentina",
                    "Colombia",
                    "United Kingdom",
                    "France",
                    "Germany",
                    "Italy",
                    "Spain"
                ),
            onIntent = {}
        )
    }
}
