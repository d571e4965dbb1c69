/*
 * Registration failure kinds; Gigya and CustomerSupportEmail carry a message, and only the
 * latter's may be null.
 */
package com.global.account_access.ui.registration

sealed interface RegistrationError {
    data object NoNetwork : RegistrationError
    data object Server : RegistrationError
    data class Gigya(val message: String) : RegistrationError
    data class CustomerSupportEmail(val message: String?) : RegistrationError
}
