/*
 * Validates a password by length alone, checking for empty, then the minimum, then the maximum,
 * and wraps the input unchanged.
 */
package com.global.user.domain

import com.global.guacamole.result.Result

/** A password of 8 to 255 characters; [toString] gives the password. */
data class Password private constructor(private val value: String) {
    override fun toString(): String = value

    companion object {
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 255

        /**
         * The input is not trimmed, so spaces count. A single space is TooShort rather than Empty,
         * and 7 characters fail while 8 pass.
         */
        fun parse(input: String): Result<Password, PasswordValidationError> = when {
            input.isEmpty() -> Result.Failure(PasswordValidationError.Empty)
            input.length < MIN_LENGTH -> Result.Failure(PasswordValidationError.TooShort)
            input.length > MAX_LENGTH -> Result.Failure(PasswordValidationError.TooLong)
            else -> Result.Success(Password(input))
        }
    }
}

sealed interface PasswordValidationError {
    data object Empty : PasswordValidationError
    data object TooShort : PasswordValidationError
    data object TooLong : PasswordValidationError
}
