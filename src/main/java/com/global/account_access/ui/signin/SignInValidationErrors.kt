package com.global.account_access.ui.signin

/** What is wrong with the email typed on the sign-in form. */
sealed interface EmailValidationError {
    data object EmptyEmail : EmailValidationError
    data object InvalidEmail : EmailValidationError
}

/** What is wrong with the password typed on the sign-in form. */
sealed interface PasswordValidationError {
    data object EmptyPassword : PasswordValidationError
}
