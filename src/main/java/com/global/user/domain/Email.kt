package com.global.user.domain

import com.global.guacamole.result.Result

/** An email address that passed the sign-up checks; [toString] gives the address. */
data class Email private constructor(private val value: String) {
    override fun toString(): String = value

    companion object {
        /** Blank input is Empty; input without an "@" is Invalid. Surrounding spaces are dropped. */
        fun parse(input: String): Result<Email, EmailValidationError> = when {
            input.isBlank() -> Result.Failure(EmailValidationError.Empty)
            !input.contains("@") -> Result.Failure(EmailValidationError.Invalid)
            else -> Result.Success(Email(input.trim()))
        }
    }
}

sealed interface EmailValidationError {
    data object Empty : EmailValidationError
    data object Invalid : EmailValidationError
}
