/*
 * Function object over Reducers.setPostcode: the raw postcode and its validation Result go through
 * untouched, and the returned reducer maps one RegistrationState to the next.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.result.Result
import com.global.user.domain.Postcode
import com.global.user.domain.PostcodeValidationError

private class SetPostcodeReference : (String, Result<Postcode, PostcodeValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(rawPostcode: String, postcodeResult: Result<Postcode, PostcodeValidationError>) =
        Reducers.setPostcode(rawPostcode, postcodeResult)
}
