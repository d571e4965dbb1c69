/*
 * The fixed set of reasons an account creation can fail, carried in a Failure result.
 */
package com.global.user.domain

sealed interface CreateAccountError {
    data object InvalidEmail : CreateAccountError
    data object NoNetwork : CreateAccountError
    data object Server : CreateAccountError
    data object UserExists : CreateAccountError
}
