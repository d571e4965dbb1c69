/*
 * Declares a suspending sign-out action, called as a function.
 */
package com.global.user.models

interface SignOutUseCase {

    suspend operator fun invoke()
}
