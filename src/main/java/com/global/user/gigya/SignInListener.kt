package com.global.user.gigya

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.gigya.error.GigyaCustomError

/**
 * Receives the end of one sign-in: the signed-in account, or the error to show.
 */
interface SignInListener {
    fun onSuccess(account: UserAccountDetails)
    fun onSignInFailed(error: GigyaCustomError)
}
