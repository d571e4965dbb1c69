/*
 * Renders the registration step that asks for a first name in a text field and continues with
 * Next. Each edit only reports a change for the NAME route. The typed text stays in a locally
 * remembered TextFieldState and leaves the screen only in NameNextClicked. Validation results come
 * back through state and turn the hint into an error message via toDisplayString. A parameter
 * provider supplies preview states for a clean field and for both error cases.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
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
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.button.PrimaryButton
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.FirstName
import com.global.user.domain.FirstNameValidationError

@Composable
fun NameScreen(
  state: RegistrationState.FieldState<FirstName, FirstNameValidationError>,
  onIntent: (RegistrationIntent) -> Unit,
) {
  // Seeded from state.value only on first composition; after that the remembered state owns the
  // text, so a change to state does not rewrite what was typed.
  val textFieldState = remember {
    TextFieldState(state.value)
  }

  // An error's display string takes priority. With no validation result, or no error in it, the
  // hint falls back to the collection reason.
  val supportingText = state.validationResult?.error()?.toDisplayString()
    ?: stringResource(R.string.firstname_collection_reason)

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
      text = "What's your first name?",
      modifier = Modifier.widthFill(),
      color = DesignSystem.color.textPrimary,
      style = DesignSystem.font.systemTitleMBold,
    )

    Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))

    // onValueChange discards the new text and passes only the NAME route. The focusRequester links
    // this field to RequestWithLaunch below.
    TextField(
      Modifier.focusRequester(focusRequester),
      Modifier.widthFill(),
      state.validationResult.toFieldState(),
      textFieldState = textFieldState,
      onValueChange = { onIntent(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.NAME)) },
      hint = supportingText,
      enabled = true,
    )

    Spacer(modifier = Modifier.weight(1f))

    // The debounce wraps the whole intent, and textFieldState.text is read only when the click
    // fires.
    PrimaryButton(
      text = "Next",
      modifier = Modifier.widthFill(),
      onClick = { debounce { onIntent(RegistrationIntent.NameNextClicked(textFieldState.text)) } },
    )

    RequestWithLaunch(focusRequester)
  }
}

@DesignSystemScreenPreview
@Composable
fun NameScreenPreview(
  @PreviewParameter(FirstNameFieldStateParameterProvider::class) state: RegistrationState.FieldState<FirstName, FirstNameValidationError>,
) {
  DesignSystemTheme {
    NameScreen(state) {}
  }
}

class FirstNameFieldStateParameterProvider : PreviewParameterProvider<RegistrationState.FieldState<FirstName, FirstNameValidationError>> {

  /**
   * Three previews: a filled name with no result, an empty name failing with Empty, and a short
   * name paired with TooLong. The hint follows validationResult, not value, so "Test" still
   * previews the too-long message.
   */
  override val values = sequenceOf(
    RegistrationState.FieldState<FirstName, FirstNameValidationError>(
      value = "Sam",
      validationResult = null,
    ),
    RegistrationState.FieldState<FirstName, FirstNameValidationError>(
      value = "",
      validationResult = Result.Failure(FirstNameValidationError.Empty),
    ),
    RegistrationState.FieldState<FirstName, FirstNameValidationError>(
      value = "Test",
      validationResult = Result.Failure(FirstNameValidationError.TooLong),
    ),
  )
}

/**
 * The when is returned as an expression with no else, so every FirstNameValidationError case must
 * map to a string here. It is composable because stringResource reads resources from the
 * composition.
 */
@Composable
fun FirstNameValidationError.toDisplayString(): String {
  return when (this) {
    FirstNameValidationError.Empty -> stringResource(R.string.firstname_empty_error)
    // The literal 30 is the format argument of the too-long message and is not taken from any
    // validation code in this screen.
    FirstNameValidationError.TooLong -> stringResource(R.string.firstname_too_long_error, 30)
  }
}
