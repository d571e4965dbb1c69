package com.global.user.domain

import com.global.guacamole.result.Result

/** The genders the sign-up offers, by the label shown and the [code] the account stores. */
enum class Gender(val label: String, val code: String) {
    Male("Male", "m"),
    Female("Female", "f"),
    Unspecified("Prefer not to say", "u");

    companion object {
        val options: List<String> = entries.map { it.label }

        fun parse(input: String): Result<Gender, OptionValidationError> = when {
            input.isBlank() -> Result.Failure(OptionValidationError.Empty)
            else -> entries.firstOrNull { it.label == input }
                ?.let { Result.Success(it) }
                ?: Result.Failure(OptionValidationError.NotAnOption)
        }
    }
}

/** Errors of a field picked from a fixed list. */
sealed interface OptionValidationError {
    data object Empty : OptionValidationError
    data object NotAnOption : OptionValidationError
}
