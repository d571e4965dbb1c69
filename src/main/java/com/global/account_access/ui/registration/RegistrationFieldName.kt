/*
 * Gives each registration step, plus submit, a fixed snake_case name, as carried by
 * OnFormFieldTrackingIntent.
 */
package com.global.account_access.ui.registration

enum class RegistrationFieldName(val fieldName: String) {
    EMAIL("email"),
    PASSWORD("password"),
    NAME("first_name"),
    DATE_OF_BIRTH("date_of_birth"),
    GENDER("gender"),
    COUNTRY("country"),
    POSTCODE("postcode"),
    SUBMIT("submit")
}
