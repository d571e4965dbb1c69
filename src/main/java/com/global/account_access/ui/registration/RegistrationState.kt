/*
 * Holds an immutable snapshot of a registration form: configuration, one FieldState per input,
 * submission flags, the created user and UI options. Each FieldState keeps the raw text beside an
 * optional validation Result, so both are replaced together through copy.
 */
package com.global.account_access.ui.registration

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.guacamole.data.signin.Country
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.result.Result
import com.global.user.domain.CreatedUser
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError
import com.global.user.domain.Email
import com.global.user.domain.EmailValidationError
import com.global.user.domain.FirstName
import com.global.user.domain.FirstNameValidationError
import com.global.user.domain.Gender
import com.global.user.domain.OptionValidationError
import com.global.user.domain.Password
import com.global.user.domain.PasswordValidationError
import com.global.user.domain.Postcode
import com.global.user.domain.PostcodeValidationError

data class RegistrationState(
    val globalIdConfiguration: GlobalIdConfiguration,
    val email: FieldState<Email, EmailValidationError> = FieldState(),
    val password: FieldState<Password, PasswordValidationError> = FieldState(),
    val firstName: FieldState<FirstName, FirstNameValidationError> = FieldState(),
    val dateOfBirth: FieldState<DateOfBirth, DateOfBirthValidationError> = FieldState(),
    val gender: FieldState<Gender, OptionValidationError> = FieldState(),
    val country: FieldState<Country, OptionValidationError> = FieldState(Country.UK.code),
    val postcode: FieldState<Postcode, PostcodeValidationError> = FieldState(),
    val finishingUp: FinishingUp = FinishingUp(),
    val createdUser: CreatedUser? = null,
    val isLoading: Boolean = false,
    val isNativeDatePickerEnabled: Boolean = true,
    val availableCountries: List<String> = emptyList(),
) : MviState {
    data class FinishingUp(
        val submitting: Boolean = false,
        val emailOptIn: Boolean = false,
    )

    /**
     * T is the parsed value type and E the error type; a null validationResult means no check
     * result, which differs from a Result carrying an E.
     */
    data class FieldState<T, E>(
        val value: String = "",
        val validationResult: Result<T, E>? = null,
    ) {
        /**
         * Keeps the typed text and drops only the result, so "abc" with a failed check becomes
         * "abc" with null.
         */
        fun clearValidation(): FieldState<T, E> = copy(validationResult = null)
    }
}
