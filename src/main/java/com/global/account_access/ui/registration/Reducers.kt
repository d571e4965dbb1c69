/*
 * Builds pure (RegistrationState) -> RegistrationState transformers; a caller applies one to the
 * current state to get the next state. Each one is built on data-class copy, so everything outside
 * the targeted field keeps its value. The set* functions write value and validationResult
 * together. The clear* functions null only validationResult and leave the text alone. loading,
 * registering and registerResultReturned change the progress flags. registering sets submitting to
 * true and registerResultReturned sets it back to false, so these two are paired in that order
 * around a registration call.
 */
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

internal object Reducers {

    /**
     * Returns its input unchanged, so applying it leaves the state exactly as it was.
     */
    fun emptyReducer(): (RegistrationState) -> RegistrationState = { it }

    /**
     * Writes into password. Passing a null
     * validationResult stores the value and clears any shown error in the same step.
     */
    fun setPassword(
        password: String,
        validationResult: Result<Password, PasswordValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            password = it.password.let { state -> state.copy(value = password, validationResult = validationResult) }
        )
    }

    /**
     * Same shape as setPassword: the raw postcode text and its result are written in one copy, and
     * a null result clears any shown error.
     */
    fun setPostcode(
        postcode: String,
        validationResult: Result<Postcode, PostcodeValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            postcode = it.postcode.let { state -> state.copy(value = postcode, validationResult = validationResult) }
        )
    }

    /**
     * value stays the raw typed String, while a successful validationResult carries the
     * DateOfBirth built from it.
     */
    fun setDateOfBirth(
        dateOfBirth: String,
        validationResult: Result<DateOfBirth, DateOfBirthValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            dateOfBirth = it.dateOfBirth.let { state -> state.copy(value = dateOfBirth, validationResult = validationResult) }
        )
    }

    /**
     * Copies firstName directly instead of going through let; the outcome matches the other
     * setters.
     */
    fun setFirstname(
        name: String,
        validationResult: Result<FirstName, FirstNameValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            firstName = it.firstName.copy(value = name, validationResult = validationResult)
        )
    }

    /**
     * Gender is kept as a String; its failure type is the shared OptionValidationError, the same
     * one country uses.
     */
    fun setGender(
        gender: String,
        validationResult: Result<Gender, OptionValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            gender = it.gender.copy(value = gender, validationResult = validationResult)
        )
    }

    /**
     * Writes the email text and its result together; passing null for the result stores the text
     * and drops any error.
     */
    fun setEmail(
        email: String,
        validationResult: Result<Email, EmailValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            email = it.email.copy(value = email, validationResult = validationResult)
        )
    }

    /**
     * value is the raw String, while a successful result holds a Country; the failure type is
     * OptionValidationError.
     */
    fun setCountry(
        country: String,
        validationResult: Result<Country, OptionValidationError>?
    ): (RegistrationState) -> RegistrationState = {
        it.copy(
            country = it.country.copy(value = country, validationResult = validationResult)
        )
    }

    /**
     * Leaves country.value untouched, so the chosen text survives while its error disappears.
     */
    fun clearCountryValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            country = it.country.copy(validationResult = null)
        )
    }

    /**
     * Only the validation result is nulled; the typed date string stays as entered.
     */
    fun clearDateOfBirthValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            dateOfBirth = it.dateOfBirth.copy(validationResult = null)
        )
    }

    /**
     * Drops any email error but keeps the email text as typed.
     */
    fun clearEmailValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            email = it.email.copy(validationResult = null)
        )
    }

    /**
     * Drops the first-name error and keeps the typed name.
     */
    fun clearFirstnameValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            firstName = it.firstName.copy(validationResult = null)
        )
    }

    /**
     * Drops the gender error and keeps the chosen gender text.
     */
    fun clearGenderValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            gender = it.gender.copy(validationResult = null)
        )
    }

    /**
     * Unlike setPassword(…, null), this leaves password.value alone and only removes the error.
     */
    fun clearPasswordValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            password = it.password.copy(validationResult = null)
        )
    }

    /**
     * Nulls the postcode error while keeping the typed postcode text.
     */
    fun clearPostcodeValidation(): (RegistrationState) -> RegistrationState = {
        it.copy(
            postcode = it.postcode.copy(validationResult = null)
        )
    }

    /**
     * Changes only isLoading; the finishing-up state and the created user stay as they are.
     */
    fun loading(isEnabled: Boolean): (RegistrationState) -> RegistrationState = { it.copy(isLoading = isEnabled) }

    /**
     * Marks the finishing-up step as submitting; registerResultReturned ends it.
     */
    fun registering(emailOptIn: Boolean): (RegistrationState) -> RegistrationState = { it.copy(finishingUp = it.finishingUp.copy(submitting = true, emailOptIn = emailOptIn)) }

    /**
     * Ends submitting and stores the created user (null on failure) in one copy.
     */
    fun registerResultReturned(createdUser: CreatedUser?): (RegistrationState) -> RegistrationState = { it.copy(finishingUp = it.finishingUp.copy(submitting = false), createdUser = createdUser) }
}
