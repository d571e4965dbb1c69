/*
 * Validates a typed date of birth against a date pattern and an age range measured back from a
 * given today. parse reads the text strictly, then requires a date that is not in the future and
 * is between MIN_AGE and MAX_AGE whole years old. Otherwise it returns one
 * DateOfBirthValidationError case. Taking now as a parameter keeps the age check independent of
 * the system clock.
 */
package com.global.user.domain

import com.global.guacamole.result.Result
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.Locale

data class DateOfBirth(val date: LocalDate) {

    companion object {
        const val MIN_AGE = 13
        const val MAX_AGE = 120

        /**
         * Reads [input] with [pattern] (strictly, in English month names). A date in the future or
         * more than 120 years back is Unexpected; one less than 13 years back is NotOldEnough.
         */
        fun parse(input: String, pattern: String, now: LocalDate): Result<DateOfBirth, DateOfBirthValidationError> {
            // Blank input, whether empty or only spaces, is Empty before any parsing is tried.
            if (input.isBlank()) return Result.Failure(DateOfBirthValidationError.Empty)
            // STRICT resolving rejects dates that do not exist, such as the 31st of a 30-day
            // month. Those become Invalid instead of being moved to a nearby valid day.
            val date = try {
                LocalDate.parse(
                    input.trim(),
                    DateTimeFormatter.ofPattern(pattern, Locale.UK).withResolverStyle(ResolverStyle.STRICT),
                )
            } catch (e: DateTimeParseException) {
                return Result.Failure(DateOfBirthValidationError.Invalid)
            }
            // Counts whole completed years. Someone born one day short of 13 years before now gets
            // 12 and is NotOldEnough; on the 13th birthday it is 13 and passes.
            val age = Period.between(date, now).years
            return when {
                // A future date gives an age of zero or less, so it must be caught here first, or
                // it would fall into the NotOldEnough branch. 120 years and 11 months still counts
                // as 120 and passes.
                date.isAfter(now) || age > MAX_AGE -> Result.Failure(DateOfBirthValidationError.Unexpected)
                age < MIN_AGE -> Result.Failure(DateOfBirthValidationError.NotOldEnough)
                else -> Result.Success(DateOfBirth(date))
            }
        }
    }
}

sealed interface DateOfBirthValidationError {
    data object Empty : DateOfBirthValidationError
    data object Invalid : DateOfBirthValidationError
    data object NotOldEnough : DateOfBirthValidationError
    data object Unexpected : DateOfBirthValidationError
}
