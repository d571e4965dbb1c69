package com.global.user.domain

import com.global.guacamole.data.signin.Country

/** Everything the sign-up sends; the postcode is only asked for in the UK. */
data class AccountRequest(
    val email: Email,
    val password: Password,
    val firstName: FirstName,
    val dateOfBirth: DateOfBirth,
    val gender: Gender,
    val country: Country,
    val postcode: Postcode?,
    val emailOptIn: Boolean,
) {
    companion object
}
