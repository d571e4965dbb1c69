package com.global.account_access.ui.signin

/** Returns a reducer reporting the validation errors, or null when both fields are valid. */
fun isEmailAndPasswordValid(email: String, password: String): ((SignInState) -> SignInState)? {
  val emailError =
    when {
      email.isEmpty() -> EmailValidationError.EmptyEmail
      // Any non-empty email containing an '@' passes.
      !email.contains("@") -> EmailValidationError.InvalidEmail
      else -> null
    }
  val passwordError =
    when {
      password.isEmpty() -> PasswordValidationError.EmptyPassword
      else -> null
    }

  // Both fields are checked first, so one reducer reports every error together.
  return if (emailError != null || passwordError != null) {
    SignInReducers.validationFailed(emailError, passwordError)
  } else {
    null
  }
}
