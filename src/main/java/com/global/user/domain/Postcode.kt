/*
 * Normalises a UK-format postcode with one regular expression and stores it in a single canonical
 * text form.
 */
package com.global.user.domain

import com.global.guacamole.result.Result

/** A UK postcode, upper case with one space before the inward part. */
data class Postcode private constructor(private val value: String) {
    override fun toString(): String = value

    companion object {
        private val UK_POSTCODE = Regex("^([A-Z]{1,2}[0-9][A-Z0-9]?) ?([0-9][A-Z]{2})$")

        fun parse(input: String): Result<Postcode, PostcodeValidationError> {
            // Trimming and upper-casing before the match means letter case and outer spaces never
            // make input Invalid.
            val text = input.trim().uppercase()
            if (text.isEmpty()) return Result.Failure(PostcodeValidationError.Empty)
            val match = UK_POSTCODE.matchEntire(text) ?: return Result.Failure(PostcodeValidationError.Invalid)
            // Rebuilds the text from the two captured parts with one space, so "ab12cd" becomes
            // "AB1 2CD". Two or more spaces between the parts do not match and are Invalid.
            return Result.Success(Postcode("${match.groupValues[1]} ${match.groupValues[2]}"))
        }
    }
}

sealed interface PostcodeValidationError {
    data object Empty : PostcodeValidationError
    data object Invalid : PostcodeValidationError
}
