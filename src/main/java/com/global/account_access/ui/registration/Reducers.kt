package com.global.account_access.ui.registration

import com.global.guacamole.data.signin.Country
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

/**
 * Every function returns a transform of RegistrationState instead of a new state, so it is applied
 * to whatever state is current. Each one only copies, touching just its own field.
 */
internal object Reducers {

    /**
     * Identity transform for intents that leave the state unchanged.
     */
    fun emptyReducer(): (RegistrationState) -> RegistrationState = { it }

    /**
     * Writes into signInPassword, not a registration-prefixed field. Passing a null
     * validationResult stores the value and clears any shown error in the same step.
     */
    fun setPassword(
        password: String,
        validationResult: Result<Password, PasswordValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            signInPassword = it.signInPassword.let { state -> state.copy(value = password, validationResult = validationResult) }
        )
    }

    fun setPostcode(
        postcode: String,
        validationResult: Result<Postcode, PostcodeValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationPostcode = it.registrationPostcode.let { state -> state.copy(value = postcode, validationResult = validationResult) }
        )
    }

    fun setDateOfBirth(
        dateOfBirth: String,
        validationResult: Result<DateOfBirth, DateOfBirthValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationDateOfBirth = it.registrationDateOfBirth.let { state -> state.copy(value = dateOfBirth, validationResult = validationResult) }
        )
    }

    fun setFirstname(
        name: String,
        validationResult: Result<FirstName, FirstNameValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationFirstName = it.registrationFirstName.copy(value = name, validationResult = validationResult)
        )
    }

    fun setGender(
        gender: String,
        validationResult: Result<Gender, OptionValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationGender = it.registrationGender.copy(value = gender, validationResult = validationResult)
        )
    }

    fun setEmail(
        email: String,
        validationResult: Result<Email, EmailValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            emailTextFieldState = it.emailTextFieldState.copy(value = email, validationResult = validationResult)
        )
    }

    fun setCountry(
        country: String,
        validationResult: Result<Country, OptionValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationCountry = it.registrationCountry.copy(value = country, validationResult = validationResult)
        )
    }

    /**
     * The clear reducers null only validationResult and keep the stored value, so the field text
     * survives the error being dismissed.
     */
    fun clearCountryValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationCountry = it.registrationCountry.copy(validationResult = null)
        )
    }

    fun clearDateOfBirthValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationDateOfBirth = it.registrationDateOfBirth.copy(validationResult = null)
        )
    }

    fun clearEmailValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            emailTextFieldState = it.emailTextFieldState.copy(validationResult = null)
        )
    }

    fun clearFirstnameValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationFirstName = it.registrationFirstName.copy(validationResult = null)
        )
    }

    fun clearGenderValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationGender = it.registrationGender.copy(validationResult = null)
        )
    }

    fun clearPasswordValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            signInPassword = it.signInPassword.copy(validationResult = null)
        )
    }

    fun clearPostcodeValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            registrationPostcode = it.registrationPostcode.copy(validationResult = null)
        )
    }

    /**
     * Changes only isLoading; isRegistering and registerResult stay as they are.
     */
    fun loading(isEnabled: Boolean): (RegistrationState) -> RegistrationState = { it.copy(isLoading = isEnabled) }

    /**
     * No reducer here sets isRegistering back to false.
     */
    fun registering(emailOptIn: Boolean): (RegistrationState) -> RegistrationState = { it.copy(isRegistering = true, emailOptIn = emailOptIn) }

    /**
     * Ends loading and stores the created user in one copy, leaving isRegistering unchanged.
     */
    fun registerResultReturned(createdUser: CreatedUser): (RegistrationState) -> RegistrationState = { it.copy(isLoading = false, registerResult = createdUser) }
}
