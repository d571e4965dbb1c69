/*
 * Renders the email step of registration. EmailScreen shows either a loading view or EmailContent,
 * which holds a title, an email field, a Next button and a sign-in card. User actions go upward
 * only as RegistrationIntent values through onAction. The typed text lives in a local
 * TextFieldState seeded from state.value, and only Next sends it. The validation result in state
 * drives both the field's visual state, through toFieldState, and its hint, through
 * toDisplayString.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.ui.global_id.GlobalIdCard
import com.global.account_access.ui.global_id.GlobalIdType
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.text_field.State
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.guacamole.result.Result
import com.global.player.R
import com.global.ui_components.progressbar.LoadingScreen
import com.global.ui_components.utils.RequestWithLaunch
import com.global.user.domain.Email
import com.global.user.domain.EmailValidationError

@Composable
fun EmailContent(
    state: RegistrationState.FieldState<Email, EmailValidationError>,
    configuration: GlobalIdConfiguration,
    onAction: (RegistrationIntent) -> Unit,
) {
    // remember has no keys, so the field is seeded from state.value only on first composition;
    // later changes to state.value do not overwrite what the user has typed.
    val textFieldState = remember { TextFieldState(state.value) }
    val validationResult = state.validationResult

    // Shows the validation error when there is one, otherwise why the email is asked for
    val label = validationResult?.error()?.toDisplayString() ?: stringResource(R.string.email_collection_reason)
    val debounceClick = rememberDebounceClick()
    // The same requester is attached to the text field below and passed to RequestWithLaunch at
    // the end of the column.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .windowInsetsPadding(
                    WindowInsets.addNavigationBarsPadding(
                        DesignSystem.spacing.x4,
                        DesignSystem.spacing.x6,
                        DesignSystem.spacing.x4,
                    ),
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "What's your email?",
            modifier =
                Modifier.widthFill(),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold,
        )
        Spacer(Modifier.height(DesignSystem.spacing.x6))
        // The hint carries the error message while validationResult.toFieldState() supplies the
        // matching visual state, so both come from one result.
        TextField(
            Modifier.focusRequester(focusRequester),
            Modifier.widthFill(),
            validationResult.toFieldState(),
            textFieldState = textFieldState,
            onValueChange = { onAction(RegistrationIntent.OnFieldTextChanged(RegistrationRoute.EMAIL)) },
            hint = label,
            keyboardType = KeyboardType.Email,
            enabled = true,
        )
        Spacer(Modifier.height(DesignSystem.spacing.x6))
        PrimaryButton(
            text = "Next",
            modifier = Modifier.widthFill(),
            onClick = { debounceClick { onAction(RegistrationIntent.EmailNextClicked(textFieldState.text)) } },
        )
        GlobalIdCard(
            configuration = configuration,
            type = GlobalIdType.SIGN_IN,
            modifier =
                Modifier
                    .padding(top = DesignSystem.spacing.x6)
                    .widthFill(),
        ) { onAction(RegistrationIntent.OnSignInClicked) }
        RequestWithLaunch(focusRequester)
    }
}

@Composable
fun EmailScreen(
    showLoading: Boolean,
    configuration: GlobalIdConfiguration,
    state: RegistrationState.FieldState<Email, EmailValidationError>,
    onAction: (RegistrationIntent) -> Unit,
) {
    when {
        // showLoading wins over the content. While it is true, EmailContent leaves composition and
        // its remembered field state is dropped, so it is rebuilt from state.value afterwards.
        showLoading -> LoadingScreen()
        else ->
            EmailContent(
                state = state,
                configuration = configuration,
                onAction = onAction,
            )
    }
}

@DesignSystemScreenPreview
@Composable
fun EmailScreenPreview(
    @PreviewParameter(EmailStatePreviewProvider::class) state: RegistrationState.FieldState<Email, EmailValidationError>,
) {
    DesignSystemTheme {
        // Uses a default configuration and a no-op onAction, so the preview's buttons and field
        // edits do nothing.
        EmailContent(
            state = state,
            configuration = GlobalIdConfiguration(),
        ) {}
    }
}

@Composable
fun EmailValidationError.toDisplayString() =
    when (this) {
        is EmailValidationError.Empty -> stringResource(R.string.email_empty_error)
        is EmailValidationError.Invalid -> stringResource(R.string.email_invalid_error)
    }

/**
 * The comparisons to true let a null receiver fall through. No validation yet gives ACTIVE, a
 * success gives VALID and a failure gives ERROR.
 */
fun Result<*, *>?.toFieldState() =
    when {
        this?.isSuccess() == true -> State.VALID
        this?.isFailure() == true -> State.ERROR
        else -> State.ACTIVE
    }
