/*
 * Adapts sign-in callbacks to a Maybe emitter. Both outcomes arrive as a success value wrapped in
 * Result, so a failed sign-in reaches downstream as data, not as an error signal.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.gigya.SignInListener
import com.global.user.gigya.error.GigyaCustomError
import io.reactivex.rxjava3.core.MaybeEmitter

internal class SignInEmitterListener(
    private val emitter: MaybeEmitter<Result<UserAccountDetails>>
) : SignInListener {

    override fun onSignInFailed(error: GigyaCustomError) {
        emitter.onSuccess(Result.failure(error))
    }

    override fun onSuccess(account: UserAccountDetails) {
        emitter.onSuccess(Result.success(account))
    }

}
