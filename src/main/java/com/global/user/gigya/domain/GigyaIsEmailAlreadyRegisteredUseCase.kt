/*
 * Asks the repository whether an email is free as a login ID. A true answer means available, which
 * maps to EMAIL_NOT_EXISTS, and false maps to EMAIL_EXISTS.
 */
package com.global.user.gigya.domain

import com.global.user.gigya.platform.GigyaRepository
import io.reactivex.rxjava3.core.Single

class GigyaIsEmailAlreadyRegisteredUseCase(
  private val repository: GigyaRepository
) {
    operator fun invoke(email: String): Single<Result> {
      return repository.isEmailAvailable(mapOf("loginID" to email)).map { response ->
        if (response) Result.EMAIL_NOT_EXISTS else Result.EMAIL_EXISTS
      }
    }

    enum class Result {
      EMAIL_EXISTS,
      EMAIL_NOT_EXISTS
    }
}
