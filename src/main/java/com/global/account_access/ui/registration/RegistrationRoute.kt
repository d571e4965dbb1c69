/*
 * Lists the registration screens, each paired with a string name, covering the input steps plus
 * finishing, confirmation and email-error screens.
 */
package com.global.account_access.ui.registration

enum class RegistrationRoute(val screen: String) {
    EMAIL("email"),
    PASSWORD("password"),
    NAME("name"),
    DATE_OF_BIRTH("dateOfBirth"),
    GENDER("gender"),
    COUNTRY("country"),
    POSTCODE("postcode"),
    FINISHING_UP("finishingUp"),
    CONFIRMATION("confirmation"),
    INVALID_EMAIL("invalidEmail"),
    EMAIL_ALREADY_EXISTS("emailAlreadyExists"),
}
