package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.Gender
import com.global.user.domain.OptionValidationError

/**
 * The gender and its parse result are passed to Reducers.setGender as is.
 */
private class SetGenderReference : (String, Result<Gender, OptionValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(gender: String, genderResult: Result<Gender, OptionValidationError>) =
        Reducers.setGender(gender, genderResult)
}
