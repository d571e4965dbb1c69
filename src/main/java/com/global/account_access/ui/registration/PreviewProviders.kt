/*
 * Supplies sample field states to Compose previews, and each value in a sequence renders one
 * preview. A value pairs the typed string with a Failure result wherever an error should show.
 */
package com.global.account_access.ui.registration

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.global.guacamole.result.Result
import com.global.user.domain.Email
import com.global.user.domain.EmailValidationError
import com.global.user.domain.Password
import com.global.user.domain.PasswordValidationError

/** Email field previews: not yet checked, empty and invalid. */
class EmailStatePreviewProvider : PreviewParameterProvider<RegistrationState.FieldState<Email, EmailValidationError>> {
    /**
     * The type arguments are written out because FieldState's parsed type cannot be inferred from
     * a String and an error value alone.
     */
    override val values = sequenceOf(
        RegistrationState.FieldState<Email, EmailValidationError>("name@example.com"),
        RegistrationState.FieldState<Email, EmailValidationError>("", Result.Failure(EmailValidationError.Empty)),
        RegistrationState.FieldState<Email, EmailValidationError>("name", Result.Failure(EmailValidationError.Invalid)),
    )
}

/** Password field previews: not yet checked and too short. */
class RegistrationStateProvider : PreviewParameterProvider<RegistrationState.FieldState<Password, PasswordValidationError>> {
    override val values = sequenceOf(
        RegistrationState.FieldState<Password, PasswordValidationError>(""),
        RegistrationState.FieldState<Password, PasswordValidationError>("short", Result.Failure(PasswordValidationError.TooShort)),
    )
}
