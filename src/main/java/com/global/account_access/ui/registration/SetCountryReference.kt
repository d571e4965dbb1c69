package com.global.account_access.ui.registration

import com.global.guacamole.data.signin.Country
import com.global.guacamole.result.Result
import com.global.user.domain.OptionValidationError

/**
 * The country and its parse result are passed to Reducers.setCountry as is.
 */
private class SetCountryReference : (String, Result<Country, OptionValidationError>) -> (RegistrationState) -> RegistrationState {

    override operator fun invoke(country: String, countryResult: Result<Country, OptionValidationError>) =
        Reducers.setCountry(country, countryResult)
}
