/*
 * Calls each registration value type's parse function directly with fixed input and compares the
 * Result with the expected success or the specific failure. Date of birth gets a fixed today and
 * an explicit pattern, so the age limits give the same answer on every run.
 */
package com.global.user.domain

import com.global.guacamole.data.signin.Country
import com.global.guacamole.result.Result
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checks each registration step applies to what is typed, grouped by step. */
class RegistrationRulesTest {
    /**
     * Fixed reference day for the age checks, so they do not shift with the real clock.
     */
    private val today = LocalDate.of(2025, 6, 15)

    /**
     * Casts to Success, so an unexpected Failure throws ClassCastException; toString exposes the
     * normalised value each type keeps.
     */
    private fun accepted(result: Result<*, *>): String = (result as Result.Success).value.toString()

    @Test
    fun emailPasswordAndName() {
        // Whitespace alone counts as empty, so input is trimmed before the empty check.
        assertEquals(Result.Failure(EmailValidationError.Empty), Email.parse(" "))
        assertEquals(Result.Failure(EmailValidationError.Invalid), Email.parse("listener.example"))
        // Surrounding spaces are trimmed from the accepted address.
        assertEquals("a@example.com", accepted(Email.parse(" a@example.com ")))

        assertEquals(Result.Failure(PasswordValidationError.Empty), Password.parse(""))
        // Seven characters are refused and eight accepted, so the minimum length is eight.
        assertEquals(Result.Failure(PasswordValidationError.TooShort), Password.parse("1234567"))
        // 256 characters are already too long.
        assertEquals(Result.Failure(PasswordValidationError.TooLong), Password.parse("x".repeat(256)))
        assertEquals("12345678", accepted(Password.parse("12345678")))

        assertEquals(Result.Failure(FirstNameValidationError.Empty), FirstName.parse("  "))
        // 31 characters are too long for a first name.
        assertEquals(Result.Failure(FirstNameValidationError.TooLong), FirstName.parse("x".repeat(31)))
        // The accepted name keeps its inner text but loses the surrounding spaces.
        assertEquals("Ada", accepted(FirstName.parse(" Ada ")))
    }

    @Test
    fun dateOfBirthNeedsARealDateAndAnAgeOf13To120() {
        // The pattern is day, month, then a four-digit year with no separators.
        fun parse(text: String) = DateOfBirth.parse(text, "ddMMuuuu", today)
        assertEquals(Result.Failure(DateOfBirthValidationError.Empty), parse(""))
        // The 31st of a month that has no 31st is Invalid instead of being rolled over or clamped
        // to the month's end.
        assertEquals(Result.Failure(DateOfBirthValidationError.Invalid), parse("31022000"))
        // Born one day later in the year than the fixed today, thirteen years back, the user is
        // still 12 and so NotOldEnough.
        assertEquals(Result.Failure(DateOfBirthValidationError.NotOldEnough), parse("16062012"))
        // A birth date after today is Unexpected, not Invalid.
        assertEquals(Result.Failure(DateOfBirthValidationError.Unexpected), parse("01012030"))
        // An age well over 120 also gives Unexpected, the same error as a future date.
        assertEquals(Result.Failure(DateOfBirthValidationError.Unexpected), parse("01011900"))
        // Born on today's day and month thirteen years back, the user turns 13 today and is
        // accepted.
        assertEquals(Result.Success(DateOfBirth(LocalDate.of(2012, 6, 15))), parse("15062012"))
    }

    @Test
    fun genderCountryAndPostcodeAcceptOnlyTheirOptions() {
        assertEquals(Result.Failure(OptionValidationError.Empty), Gender.parse(""))
        // Only the option's full name is accepted; the initial is NotAnOption.
        assertEquals(Result.Failure(OptionValidationError.NotAnOption), Gender.parse("f"))
        assertEquals(Result.Success(Gender.Female), Gender.parse("Female"))

        // A country name that is not in the list is NotAnOption.
        assertEquals(Result.Failure(OptionValidationError.NotAnOption), parseCountry("Spain"))
        assertEquals(Result.Success(Country.UK), parseCountry("United Kingdom"))

        assertEquals(Result.Failure(PostcodeValidationError.Empty), Postcode.parse(" "))
        // A digits-only code is Invalid.
        assertEquals(Result.Failure(PostcodeValidationError.Invalid), Postcode.parse("12345"))
        // Lower-case input without a space is upper-cased and split before the last three
        // characters.
        assertEquals("SW1A 1AA", accepted(Postcode.parse("sw1a1aa")))
    }
}
