/*
 * Renders the registration step where the user picks a gender from a dropdown and continues with
 * Next. The text is held in local state that is seeded once from the field state. Picking an
 * option writes into that state and reports a change for the GENDER route. Next sends whatever
 * text the field holds at that moment. Validation feedback comes back through
 * state.validationResult and replaces the explanatory hint.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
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
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.button.PrimaryButton
import com.global.design_system.text_field.DropdownTextField
import com.global.design_system.text_field.TextFieldState
import androidx.compose.ui.text.input.TextFieldValue
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.Gender
import com.global.user.domain.OptionValidationError

@Composable
fun GenderScreen(
  state: RegistrationState.FieldState<Gender, OptionValidationError>,
  onIntent: (RegistrationIntent) -> Unit,
) {
  // Remembered without a key, so state.value is read only on first composition; later changes to
  // state.value do not overwrite what the user picked.
  val textFieldState = remember {
    TextFieldState(state.value)
  }

  // With no validation result, or one that yields no error, the hint explains why gender is
  // collected. The when is an expression with no else, so a new OptionValidationError case must be
  // added here or this will not compile.
  val supportingText = when (state.validationResult?.error()) {
    null -> stringResource(R.string.gender_collection_reason)
    // An empty choice and a value outside the options get the same message.
    OptionValidationError.Empty,
    OptionValidationError.NotAnOption,
    -> stringResource(R.string.gender_empty_error)
  }

  val debounce = rememberDebounceClick()
  val focusRequester = remember { FocusRequester() }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier
      .fillMaxSize()
      .windowInsetsPadding(
        WindowInsets.addNavigationBarsPadding(
          start = DesignSystem.spacing.x4,
          top = DesignSystem.spacing.x6,
          end = DesignSystem.spacing.x4,
          bottom = DesignSystem.spacing.x6,
        ),
      ),
  ) {
    Text(
      text = "What's your gender?",
      modifier = Modifier.widthFill(),
      color = DesignSystem.color.textPrimary,
      style = DesignSystem.font.systemTitleMBold,
    )

    Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))

    DropdownTextField(
      Modifier.focusRequester(focusRequester).focusable(),
      Modifier.widthFill(),
      state.validationResult.toFieldState(),
      Gender.options,
      textFieldState,
      hint = supportingText,
      enabled = true,
      onFocusChange = { if (it.isFocused) onIntent(RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.GENDER)) },
      onItemSelected = {
        // The field shows the picked option; Next sends it.
        textFieldState.textFieldValue = TextFieldValue(it)
        onIntent(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.GENDER))
      },
    )

    // Takes all leftover height in the Column, which pins the Next button to the bottom.
    Spacer(modifier = Modifier.weight(1f))

    // The text is read when the debounced click fires, so it reflects the last selection.
    PrimaryButton(
      text = "Next",
      modifier = Modifier.widthFill(),
      onClick = { debounce { onIntent(RegistrationIntent.GenderNextClicked(textFieldState.text)) } },
    )

    RequestWithLaunch(focusRequester)
  }

  // Keyed on Unit, so this runs once on entering composition, not on recomposition. With
  // onFocusChange, the GENDER tracking intent can be sent more than once per visit.
  LaunchedEffect(Unit) {
    onIntent(RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.GENDER))
  }
}

@DesignSystemScreenPreview
@Composable
fun GenderScreenPreview() {
  DesignSystemTheme {
    // Seeded with a real option label and no validation result, so the preview shows the
    // collection-reason hint; the empty lambda drops every intent.
    val fieldState = remember {
      RegistrationState.FieldState<Gender, OptionValidationError>(
        value = Gender.Male.label,
        validationResult = null,
      )
    }
    GenderScreen(fieldState) {}
  }
}
