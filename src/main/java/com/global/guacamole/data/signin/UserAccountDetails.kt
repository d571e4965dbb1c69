package com.global.guacamole.data.signin

import java.io.Serializable

/**
 * The signed-in account as the sign-in service returns it. Every field is a string and empty when
 * unknown; the birth date is kept as day, month and year parts.
 */
data class UserAccountDetails(
    val uid: String = "",
    val uidSignature: String = "",
    val uidSignatureTimestamp: String = "",
    val loginProvider: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val dayOfBirth: String = "",
    val monthOfBirth: String = "",
    val yearOfBirth: String = "",
    val postCode: String = "",
    val gender: String = "",
    val country: String = "",
    val telephone: String = "",
) : Serializable {

    /**
     * True while the profile lacks data the additional-data step asks for: email, first name,
     * date of birth, gender, country, or a postcode for a UK account.
     */
    val isIncomplete: Boolean
        get() = email.isEmpty() || firstName.isEmpty() || dayOfBirth.isEmpty() ||
            gender.isEmpty() || country.isEmpty() ||
            (country == Country.UK.code && postCode.isEmpty())
}
