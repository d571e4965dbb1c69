/*
 * Wraps Reducers.setPassword in a function object that forwards the raw password and its
 * validation Result as given and returns the reducer.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.Password
import com.global.user.domain.PasswordValidationError

private class SetPasswordReference : (String, Result<Password, PasswordValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(rawPassword: String, passwordResult: Result<Password, PasswordValidationError>) =
        Reducers.setPassword(rawPassword, passwordResult)
}
