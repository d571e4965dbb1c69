/*
 * Lets Reducers.setFirstname be passed as a value, forwarding the raw first name and its
 * validation Result unchanged and returning its reducer.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.FirstName
import com.global.user.domain.FirstNameValidationError

private class SetFirstnameReference : (String, Result<FirstName, FirstNameValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(rawFirstName: String, result: Result<FirstName, FirstNameValidationError>) =
        Reducers.setFirstname(rawFirstName, result)
}
