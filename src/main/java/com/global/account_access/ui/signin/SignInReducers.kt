package com.global.account_access.ui.signin

/*
 * Reducer functions for the sign-in state:
 *
 * emptyReducer(): returns a reducer function that simply returns the current
 * state of the sign-in process without making any changes.
 * loading(isEnabled: Boolean): returns a reducer function that updates the
 * loading flag in the sign-in state.
 * validationFailed(emailValidation: EmailValidationError?, passwordValidation:
 * PasswordValidationError?): returns a reducer function that sets the email
 * and password validation errors in the sign-in state.
 */
internal object SignInReducers {

    /**
     * Used for intents that need no state change; the same instance comes back.
     */
    fun emptyReducer(): (SignInState) -> SignInState = {
        // We don't want to do anything here
        it
    }

    /**
     * Only `isLoading` changes; every other state field is kept as it is.
     */
    fun loading(isEnabled: Boolean): (SignInState) -> SignInState = {
        it.copy(
            isLoading = isEnabled,
        )
    }

    /**
     * Both errors are replaced together, so passing null for one clears any earlier error on that
     * field.
     */
    fun validationFailed(
        emailValidation: EmailValidationError?,
        passwordValidation: PasswordValidationError?,
    ): (SignInState) -> SignInState = {
        it.copy(
            emailValidation = emailValidation,
            passwordValidation = passwordValidation,
        )
    }
}
