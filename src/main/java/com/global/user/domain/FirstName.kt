/*
 * Validates a first name by trimming the input and then requiring it to be non-empty and at most
 * MAX_LENGTH characters. The result is a FirstName or an Empty or TooLong error.
 */
package com.global.user.domain

import com.global.guacamole.result.Result

/** A first name of at most 30 characters, surrounding spaces dropped. */
data class FirstName private constructor(private val value: String) {
    override fun toString(): String = value

    companion object {
        const val MAX_LENGTH = 30

        fun parse(input: String): Result<FirstName, FirstNameValidationError> {
            // Both checks run on the trimmed text. Input of only spaces is Empty, and a
            // 30-character name with spaces around it still passes.
            val name = input.trim()
            return when {
                name.isEmpty() -> Result.Failure(FirstNameValidationError.Empty)
                name.length > MAX_LENGTH -> Result.Failure(FirstNameValidationError.TooLong)
                else -> Result.Success(FirstName(name))
            }
        }
    }
}

sealed interface FirstNameValidationError {
    data object Empty : FirstNameValidationError
    data object TooLong : FirstNameValidationError
}
