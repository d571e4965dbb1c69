/*
 * Checks user form fields one at a time. Each method returns SUCCESS or an error carrying a
 * localized message from the resource provider. Rules are ordered when-branches, so the first
 * failing check decides the message. The password rules compare against other fields, so callers
 * pass those values in. The date of birth goes through the shared parseDate helper before the age
 * check.
 */
package com.global.user.utils

import com.global.core.view.FormValidator
import com.global.corecontracts.IResourceProvider
import com.global.player.R
import com.global.user.domain.Postcode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Class containing rules for validating user input form data.
 */
class FormValidatorRules(private val resourceProvider: IResourceProvider) {

    /**
     * Only emptiness is checked, and any non-empty value passes.
     */
    internal fun validateOldPassword(oldPassword: String): FormValidator.Result =
        if (oldPassword.isNotEmpty())
            FormValidator.Result.SUCCESS
        else
            FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.confirm_password_required_field
                )
            )

    /**
     * Order decides the message: empty first, then equal to the old password, then the 8-character
     * minimum. With old "abc12345" and new "abc12345" the cannot-equal error wins even though the
     * length is fine.
     */
    internal fun validateNewPassword(newPassword: String, oldPassword: String): FormValidator.Result =
        when {
            newPassword.isEmpty() -> FormValidator.Result.error(
                resourceProvider.getString(R.string.confirm_password_required_field)
            )
            newPassword == oldPassword -> FormValidator.Result.error(
                resourceProvider.getString(R.string.confirm_old_password_cannot_equal_new_password)
            )
            newPassword.length < 8 -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.password_min_chars_invalid,
                    8
                )
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * A match is required before the length check. So a short value that matches, such as both
     * "abc", still gets the 8-character message.
     */
    internal fun validateConfirmNewPassword(confirmNewPassword: String, newPassword: String): FormValidator.Result =
        when {
            confirmNewPassword.isEmpty() -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.confirm_password_required_field
                )
            )
            confirmNewPassword != newPassword -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.confirm_password_passwords_do_not_match
                )
            )
            confirmNewPassword.length < 8 -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.password_min_chars_invalid,
                    8
                )
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * 8 is both the threshold and the format argument of the message.
     */
    internal fun validatePassword(password: String): FormValidator.Result =
        when {
            password.isEmpty() -> FormValidator.Result.error(
                resourceProvider.getString(R.string.password_missing)
            )
            password.length < 8 -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.password_min_chars_invalid,
                    8
                )
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * An empty number is accepted, so the field is optional; otherwise the caller's lambda
     * decides.
     */
    internal fun validateTelephone(telephone: String, widgetIsValid: () -> Boolean): FormValidator.Result {
        // `or` does not short-circuit, so widgetIsValid is invoked even when the telephone is
        // empty.
        return if (telephone.isEmpty() or widgetIsValid.invoke()) {
            FormValidator.Result.SUCCESS
        } else {
            FormValidator.Result.error(
                resourceProvider.getString(R.string.user_telephone_invalid)
            )
        }
    }

    /**
     * "a@" passes, "ab.com" gets the invalid message, and whitespace alone gets the missing
     * message.
     */
    internal fun validateEmail(email: String): FormValidator.Result =
        when {
            email.isBlank() -> FormValidator.Result.error(
                resourceProvider.getString(R.string.user_email_missing)
            )
            !email.contains("@") -> FormValidator.Result.error(
                resourceProvider.getString(R.string.user_email_invalid)
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * Any non-blank string passes, and no allowed set is checked.
     */
    internal fun validateGender(gender: String) =
        if (gender.isBlank()) {
            FormValidator.Result.error(
                resourceProvider.getString(
                R.string.user_gender_missing))
            }
        else
            FormValidator.Result.SUCCESS


    /**
     * A blank name fails first, and a 31-character name gets the max-length message.
     */
    internal fun validateFirstName(firstName: String): FormValidator.Result =
        when {
            firstName.isBlank() -> FormValidator.Result.error(
                resourceProvider.getString(R.string.user_first_name_missing)
            )
            firstName.length > 30 -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.user_first_name_max_chars_invalid,
                    30
                )
            )
            firstName.length < 1 -> FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.user_first_name_min_chars_invalid,
                    1
                )
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * Blank and unparseable input both give the missing message, because parseDate returns null
     * for either.
     */
    internal fun validateDateOfBirth(dateOfBirth: String, format: String): FormValidator.Result {
        val date = parseDate(dateOfBirth, format)
            ?: return FormValidator.Result.error(
                resourceProvider.getString(R.string.user_date_of_birth_missing)
            )
        val time = date.time
        // The cutoff is today minus 13 years at midnight in the default time zone. A date-only
        // input from exactly 13 years ago parses to that midnight, equals the cutoff and passes. A
        // date one day later fails with the under-13 message.
        val calender = Calendar.getInstance()
        calender[Calendar.YEAR] = calender[Calendar.YEAR] - 13
        calender[Calendar.HOUR_OF_DAY] = 0
        calender[Calendar.MINUTE] = 0
        calender[Calendar.SECOND] = 0
        calender[Calendar.MILLISECOND] = 0
        return if (time <= calender.time.time) {
            FormValidator.Result.SUCCESS
        } else FormValidator.Result.error(
            resourceProvider.getString(R.string.user_date_of_birth_invalid, 13)
        )
    }

    /**
     * An empty surname passes; only lengths above 40 fail.
     */
    internal fun validateSurname(surname: String): FormValidator.Result {
        return if (surname.length <= 40) {
            FormValidator.Result.SUCCESS
        } else {
            FormValidator.Result.error(
                resourceProvider.getString(
                    R.string.user_surname_max_chars_invalid,
                    40
                )
            )
        }
    }

    companion object {
        /**
         * Blank input returns null without building a formatter. Each call builds a new Locale.UK
         * SimpleDateFormat, and any parse exception becomes null.
         */
        fun parseDate(input: String, format: String): Date? {
            return if (input.isBlank())
                null
            else
                try {
                    SimpleDateFormat(format, Locale.UK).parse(input)
                } catch (exception: Exception) {
                    null
                }
        }
    }

    internal fun validateCountry(country: String): FormValidator.Result =
        when {
            country.isBlank() -> FormValidator.Result.error(
                resourceProvider.getString(R.string.user_country_missing)
            )
            else -> FormValidator.Result.SUCCESS
        }

    /**
     * The postcode is checked only when the country text equals the localized UK string; for any
     * other country every postcode passes.
     */
    internal fun validatePostcode(postcode: String, country: String): FormValidator.Result {
        return if (country == resourceProvider.getString(R.string.country_uk)
                     && !Postcode.parse(postcode).isSuccess()
        ) {
                FormValidator.Result.error(resourceProvider.getString(R.string.user_postcode_invalid))
            } else {
            FormValidator.Result.SUCCESS
        }
    }

}
