/*
 * Exposes Reducers.setDateOfBirth as a function object: the raw date string and its parse result
 * are forwarded unchanged, and the resulting reducer is returned.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError

private class SetDateOfBirthReference : (String, Result<DateOfBirth, DateOfBirthValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(dobString: String, parseResult: Result<DateOfBirth, DateOfBirthValidationError>) =
        Reducers.setDateOfBirth(dobString, parseResult)
}
