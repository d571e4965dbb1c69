package com.global.user.domain

import com.global.guacamole.result.Result
import io.reactivex.rxjava3.core.Single

interface EmailSignUpRepository {
    /**
     * Creates the account and signs it in. Failures arrive as a Failure value, not as an error of
     * the Single.
     */
    fun register(request: AccountRequest): Single<Result<Unit, CreateAccountError>>
}
