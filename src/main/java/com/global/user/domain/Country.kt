package com.global.user.domain

import com.global.guacamole.data.signin.Country
import com.global.guacamole.result.Result

/** Reads a country picked by its stored value ([Country.code]). */
fun parseCountry(input: String): Result<Country, OptionValidationError> = when {
    input.isBlank() -> Result.Failure(OptionValidationError.Empty)
    else -> Country.entries.firstOrNull { it.code == input }
        ?.let { Result.Success(it) }
        ?: Result.Failure(OptionValidationError.NotAnOption)
}
